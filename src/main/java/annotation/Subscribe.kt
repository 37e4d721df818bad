package annotation

/** Marks a method that RxBus calls with each posted event of its parameter's type. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe
