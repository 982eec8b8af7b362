/* Stand-in: the Parcelable creators of the toolkit's number states, by kind: 1 an Int state, 2 a Long state. */
package app.flow

import android.os.Parcel
import android.os.Parcelable

class StateParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T =
        (if (kind == 1) MutableIntState(parcel.readInt()) else MutableLongState(parcel.readLong())) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> =
        (if (kind == 1) arrayOfNulls<MutableIntState>(size) else arrayOfNulls<MutableLongState>(size)) as Array<T>
}
