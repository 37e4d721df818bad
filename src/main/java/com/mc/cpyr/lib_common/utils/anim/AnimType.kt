/*
 * One constant for each kind of animation: translation, rotation, alpha and value.
 */
package com.mc.cpyr.lib_common.utils.anim

enum class AnimType { TRANSLATION, ROTATION, ALPHA, VALUE }
