package app.fragment

/** The single-channel news list's repository; the list loads through NewsLoadManager. */
class NewsRepository2
