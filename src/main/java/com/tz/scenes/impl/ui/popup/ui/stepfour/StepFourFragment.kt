package com.tz.scenes.impl.ui.popup.ui.stepfour

import com.tz.scenes.impl.ui.popup.ui.steptwo.StepTwoFragment

/** Step four's page: the scene's page again, while the next ad preloads. */
class StepFourFragment : StepTwoFragment()
