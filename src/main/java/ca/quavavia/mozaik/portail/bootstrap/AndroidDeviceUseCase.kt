/*
 * Returns fixed device and store details: a hard-coded version string, the store name and the
 * store page address.
 */
package ca.quavavia.mozaik.portail.bootstrap

import ca.quavavia.mozaik.portail.usecase.DeviceUseCase

class AndroidDeviceUseCase : DeviceUseCase {

    override fun versionNumber() = "1.7.7.515000"

    override fun storeName() = "Play Store"

    override fun storeUrl() = "https://play.google.com/store/apps/details?id=ca.quavavia.application.mobile.parent.prod"
}
