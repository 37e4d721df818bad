package lib.common.params

/** The extra parameters an ad request carries (AdRequest.extras). */
class ExtraParams : HashMap<String, String>()
