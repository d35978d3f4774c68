// Stand-in for androidx.multidex (not on Maven Central). The manifest's minimum SDK is 21, from
// which the VM loads secondary dex files itself, so there is nothing to install.
package androidx.multidex

import android.content.Context

object MultiDex {
    fun install(context: Context) {}
}
