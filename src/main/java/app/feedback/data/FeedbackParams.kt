/*
 * Immutable holder for a feedback code, title, body and email.
 */
package app.feedback.data

data class FeedbackParams(val code: Int, val title: String, val body: String, val email: String)
