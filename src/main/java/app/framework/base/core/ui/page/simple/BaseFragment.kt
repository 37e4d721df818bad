package app.framework.base.core.ui.page.simple

import androidx.fragment.app.Fragment

/** Plain page base: a Fragment the binding and startup pages build on. */
open class BaseFragment : Fragment()
