package screen.power.reduce

import app.host.common.base.ui.activity.AdHost

/**
 * The power-reduce screen that the battery home tab's charge button opens while unplugged. Its page, the first
 * commit's app.battery.guide.BatteryRepairFragment (hosted there by ui.status.FullScreenActivity), is still out with
 * the battery area; until it comes in, this host shows no page.
 */
class PowerReduceActivity : AdHost()
