package app.support.kit.base.module.tools

/** The tool module's types: the router's ToolInterceptor provider is one of its interceptors (nothing implements or calls one). */
object Tools {
    interface Interceptor
}
