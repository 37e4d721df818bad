// Stand-in: the account SDK's signed-in user (no one signs in here).
package app.sdk.account.data.repository.model

class UserInfo
