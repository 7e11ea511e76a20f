/*
 * Overrides the kill switch API key with the value that androidKillSwitchApiKey returns.
 */
package ca.quavavia.mozaik.portail.configuration

class AndroidConfiguration : Configuration() {
    override fun killswitchApiKey(): String = androidKillSwitchApiKey()
}
