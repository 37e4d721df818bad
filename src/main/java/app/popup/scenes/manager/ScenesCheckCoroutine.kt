/*
 * Runs each registered scene's suspend show-check one after another.
 */
package app.popup.scenes.manager

internal suspend fun checkScenes(manager: PopupScenesManager) {
    for (scene in manager.scenes.values) scene.checkCanShow()
}
