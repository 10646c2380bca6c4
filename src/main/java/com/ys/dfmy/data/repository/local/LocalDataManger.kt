/*
 * Exposes one shared instance, created lazily under a lock.
 */
package com.ys.dfmy.data.repository.local

class LocalDataManger {

    companion object{
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataManger() }
    }

}
