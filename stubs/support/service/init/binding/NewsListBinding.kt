// Stand-in for the news-content SDK's setup (not served): the binding of its news list.
package support.service.init.binding

class NewsListBinding
