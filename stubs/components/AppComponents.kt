/** Stands in for Firebase's FirebaseApp under the renamed name MyApplication uses (initialize, getInstance().get). */
package components

typealias AppComponents = com.google.firebase.FirebaseApp
