/** Stands in for CameraX's PreviewView under the renamed name X.k_2 (the scanner's camera view). */
package X

typealias k_2 = androidx.camera.view.PreviewView
