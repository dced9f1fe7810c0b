/** app.backup.ResetHandler: the callback type VoidSuccessListener is built with (it keeps none of it); SuccessCallback is one. */
package app.backup

interface ResetHandler
