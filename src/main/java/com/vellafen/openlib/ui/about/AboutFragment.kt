package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

/** The about page, from which the feedback page opens (OpenFeedTask). */
class AboutFragment : Fragment()
