/** Short name of the snapshot state observer the text toolbar (z0.f_2) holds. */
package b1

/** SnapshotStateObserver: h the apply-observer handle, a() = clear(). */
abstract class w_2 {
    @JvmField var h: B3.e_2? = null

    abstract fun a()
}
