/*
 * Models an animation's lifecycle as a closed set of states, each answering three flags:
 * isRunning, isEnded and isNamed. StartedState and EndedState hold the Animator that produced
 * them, LabeledState holds a name, and IdleState and RepeatingState hold neither. Only
 * StartedState reports running, only EndedState reports ended and only LabeledState reports named.
 */
package app.animation.flight.state

import android.animation.Animator

/**
 * Both properties default to null, and each subclass passes at most one of them.
 */
sealed class AnimationState(
    val name: String? = null,
    val animator: Animator? = null,
) {
    /**
     * 闲置 （初始化状态、重置为initial状态）
     */
    class IdleState : AnimationState() {
        override val isNamed: Boolean = false
        override val isEnded: Boolean = false
        override val isRunning: Boolean = false
    }

    /**
     * 开始（启动动画）
     */
    class StartedState(animator: Animator) : AnimationState(animator = animator) {
        override val isNamed: Boolean = false
        override val isEnded: Boolean = false
        override val isRunning: Boolean = true
    }

    /**
     * 结束（进入停止状态）
     */
    class EndedState(animator: Animator) : AnimationState(animator = animator) {
        override val isNamed: Boolean = false
        override val isEnded: Boolean = true
        override val isRunning: Boolean = false
    }

    /**
     * 重复（从结束状态再次进入开始状态重复多次）
     */
    class RepeatingState : AnimationState() {
        /**
         * All three flags are false for RepeatingState, even though the controllers set it from
         * `onAnimationRepeat` while the animator is still going.
         */
        override val isNamed: Boolean = false
        override val isEnded: Boolean = false
        override val isRunning: Boolean = false
    }

    /**
     * 已命名状态
     */
    class LabeledState(name: String) : AnimationState(name = name) {
        override val isNamed: Boolean = true
        override val isEnded: Boolean = false
        override val isRunning: Boolean = false
    }

    abstract val isRunning: Boolean
    abstract val isEnded: Boolean
    abstract val isNamed: Boolean
}
