/*
 * Carries a reveal animation's centre and size as four ints that can travel through a Parcel, for
 * example in an Intent extra, to AnimationUtils.
 */
package ca.quavavia.mozaik.portail.util

import android.os.Parcel
import android.os.Parcelable

data class RevealAnimationSettings(val centerX: Int, val centerY: Int, val width: Int, val height: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: centerX, centerY, width,
     * height.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(centerX)
        writeInt(centerY)
        writeInt(width)
        writeInt(height)
    }

    class Creator : Parcelable.Creator<RevealAnimationSettings> {
        override fun createFromParcel(parcel: Parcel): RevealAnimationSettings =
                RevealAnimationSettings(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RevealAnimationSettings?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevealAnimationSettings> = Creator()
    }
}
