/** The shape type AppShapes holds: material3's corner-based shapes (ShapeDefaults.ExtraSmall ... ExtraExtraLarge). */
package app.shape

typealias ShapeStyle = androidx.compose.foundation.shape.CornerBasedShape
