/*
 * Declares an empty subclass of BaseFragment that adds no members.
 */
package app.lifecycle.task

import app.framework.base.core.ui.page.simple.BaseFragment

class StartupFragmentBase : BaseFragment()
