/** ActivityResultRegistry.CallbackAndContract: the callback and contract registered under one key. */
package results

import contracts.ResultContract

class CallbackAndContract(@JvmField val contract: ResultContract, @JvmField val callback: ResultCallback)
