package app.fragment

/** The single-channel news list's repository; the list loads through NewsLoadManager. */
class NewsRepository2

/** The name the DP news feed tab's ViewModel gives it. */
typealias NewsRepository = NewsRepository2
