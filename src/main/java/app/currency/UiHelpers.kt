/*
 * Supplies the app's Compose theme and shared UI helpers: ThemedContent builds a light or dark
 * Material color scheme from color resources, styles the system bars and publishes the icon set
 * and palette through composition locals. The keyed style functions (labelStyle, textInputStyle,
 * buttonStyle) read MaterialTheme.colorScheme and appColors(), so they take the app's colors only
 * when called inside ThemedContent. Image helpers move pictures between content URIs, bitmaps and
 * Base64 text: createImageUri makes a cache-file content URI, and uriToBase64 reads such a URI,
 * applies EXIF rotation, downscales and returns one-line JPEG Base64 that decodeBase64Bitmap can
 * turn back into a Bitmap.
 */
package app.currency

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Wraps content in the app theme; darkMode 0 selects light mode and any other value, such as 1 or
 * -1, selects dark, and the same darkMode is passed on to AppPalette.of for LocalAppColors.
 */
@Composable
fun ThemedContent(darkMode: Int, content: @Composable () -> Unit) {
    // The two schemes reuse the same resources with roles swapped: the light primary resource is
    // the dark onPrimary and vice versa, and background and onBackground trade places the same
    // way.
    val appColors = if (darkMode == 0) {
        lightColorScheme(
            primary = colorResource(2131099749),
            onPrimary = colorResource(2131099732),
            inversePrimary = colorResource(2131099729),
            onSecondary = colorResource(2131099707),
            background = colorResource(2131099712),
            onBackground = colorResource(2131099749)
        )
    } else {
        darkColorScheme(
            primary = colorResource(2131099732),
            onPrimary = colorResource(2131099749),
            inversePrimary = colorResource(2131099742),
            onSecondary = colorResource(2131099728),
            background = colorResource(2131099749),
            onBackground = colorResource(2131099712)
        )
    }

    // Despite their names, bg takes onPrimary and fg takes primary, and the bar styles below use
    // them as scrim colors.
    val bg     = appColors.onPrimary
    val fg     = appColors.primary
    val isLight = darkMode == 0
    // SystemBarStyle.light draws dark bar icons over fg when the system is light and over bg when
    // it is dark, while SystemBarStyle.dark always draws light icons over fg.
    val statusBarStyle = if (isLight) {
        SystemBarStyle.light(fg.toArgb(), bg.toArgb())
    } else {
        SystemBarStyle.dark(fg.toArgb())
    }
    // The navigation bar gets exactly the same style as the status bar; enableEdgeToEdge then runs
    // on each composition of this function and is skipped when the current activity is not a
    // ComponentActivity.
    val navigationBarStyle = if (isLight) {
        SystemBarStyle.light(fg.toArgb(), bg.toArgb())
    } else {
        SystemBarStyle.dark(fg.toArgb())
    }
    (LocalActivity.current as? ComponentActivity)?.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    // Light mode exposes the moon drawable and dark mode the sun drawable under the same icon_moon
    // field, so readers of LocalAppIcons get the picture that matches the opposite mode.
    val icons = if (isLight) {
        AppIcons(icon_moon = R.drawable.moon)
    } else {
        AppIcons(icon_moon = R.drawable.sun)
    }
    // Providing LocalAppIcons here is required, since reading it outside this provider hits the
    // error in its default factory; MaterialTheme sits inside so content sees both locals and the
    // scheme.
    CompositionLocalProvider(LocalAppIcons provides icons, LocalAppColors provides AppPalette.of(darkMode)) {
        MaterialTheme(colorScheme = appColors, content = content)
    }
}

/**
 * Returns null for null or empty input without decoding; malformed Base64 throws and is caught
 * into null, and valid Base64 that is not an image makes decodeByteArray return null.
 */
fun decodeBase64Bitmap(base64String: String?): Bitmap? {
    return try {
        if (!base64String.isNullOrEmpty()) {
            val bytes = Base64.decode(base64String, Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * File.createTempFile adds a unique suffix, so two calls in the same millisecond still get
 * distinct files in cacheDir; FileProvider throws unless a provider with authority packageName
 * plus ".fileprovider" covers that directory.
 */
fun createImageUri(context: Context): Uri {
    val imageFile = File.createTempFile(
        "JPEG_${System.currentTimeMillis()}_",
        ".jpg",
        context.cacheDir
    )
    imageFile.createNewFile()
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        imageFile
    )
}

/**
 * Opens the URI twice, first only to read the EXIF orientation and then to decode pixels, because
 * the first stream is consumed and closed by use; EXIF errors are logged and leave orientation at
 * 0, and every other failure returns null.
 */
fun uriToBase64(context: Context, imageUri: Uri, targetWidth: Int, targetHeight: Int): String? {
    val targetFormat = Bitmap.CompressFormat.JPEG
    var orientation = 0
    try {
        context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            try {
                val exif = ExifInterface(inputStream)
                val rotation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                // Only the three pure rotations are mapped; mirrored or transposed orientations
                // fall through to 0 and are left unrotated.
                orientation = when (rotation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: Exception) {
                Log.e("uriToBase64", "Error reading EXIF data", e)
            }
        }

        // A fresh stream is needed here because ExifInterface has already read through the first
        // one.
        val inputStream = context.contentResolver.openInputStream(imageUri)
        if (inputStream == null) {
            Log.e("uriToBase64", "Failed to open fresh input stream for URI: $imageUri")
            return null
        }
        val originalBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        if (originalBitmap == null) {
            Log.e("uriToBase64", "Failed to decode bitmap from URI: $imageUri")
            return null
        }

        var rotatedBitmap = originalBitmap
        // A 4000x3000 photo tagged ROTATE_90 comes out of createBitmap as 3000x4000, so later
        // scaling works on the upright dimensions.
        if (orientation != 0) {
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )
            // createBitmap can hand back the same instance, and recycling it then would destroy
            // the bitmap still in use.
            if (rotatedBitmap != originalBitmap) {
                originalBitmap.recycle()
            }
        }
        // Fit inside targetWidth x targetHeight while keeping the aspect ratio
        var finalWidth = rotatedBitmap.width
        var finalHeight = rotatedBitmap.height
        // Worked example: 3000x4000 into 1024x1024 gives ratio 0.75; the width check yields
        // 1024x1365, then the height check yields 768x1024.
        val aspectRatio = rotatedBitmap.width.toFloat() / rotatedBitmap.height
        if (finalWidth > targetWidth) {
            finalHeight = (targetWidth / aspectRatio).toInt()
            finalWidth = targetWidth
        }
        if (finalHeight > targetHeight) {
            finalWidth = (targetHeight * aspectRatio).toInt()
            finalHeight = targetHeight
        }
        // Scaling happens only when shrinking, so images already within the target keep their size
        // and are never enlarged.
        val resultBitmap = if (rotatedBitmap.width > finalWidth || rotatedBitmap.height > finalHeight) {
            Log.d("uriToBase64", "Scaling image from ${rotatedBitmap.width}x${rotatedBitmap.height} to ${finalWidth}x${finalHeight}")
            Bitmap.createScaledBitmap(rotatedBitmap, finalWidth, finalHeight, true)
        } else {
            rotatedBitmap
        }
        val outputStream = ByteArrayOutputStream()
        // JPEG at quality 90 drops any alpha channel, so transparent areas do not survive.
        resultBitmap.compress(targetFormat, 90, outputStream)

        val byteArray = outputStream.toByteArray()
        // The rotated or original bitmap is released only when a scaled copy replaced it;
        // resultBitmap itself is left for the garbage collector.
        if (rotatedBitmap != resultBitmap) {
            rotatedBitmap.recycle()
        }
        // NO_WRAP yields a single line with no newlines, matching the flag used by
        // decodeBase64Bitmap.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    } catch (e: Exception) {
        Log.e("uriToBase64", "Error converting URI to Base64", e)
        return null
    }
}

/**
 * Maps a style key to text style plus modifier; successive padding calls add up, so
 * "subtitleSettings" gets 2dp top, 15dp sides and 15dp bottom, and an unknown key falls back to
 * black 14sp text with 5dp padding regardless of theme.
 */
@Composable
fun labelStyle(styleKey: String): TextStyleParams {
    return when (styleKey) {

        "titleSettings" -> TextStyleParams(
            style = TextStyle(
                color      = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f),
                fontSize   = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(top = 15.dp)
        )

        "subtitleSettings" -> TextStyleParams(
            style = TextStyle(
                color      = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                fontSize   = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier
                .padding(top = 2.dp)
                .padding(horizontal = 15.dp)
                .padding(bottom = 15.dp)
        )

        "labelSettings" -> TextStyleParams(
            style = TextStyle(
                color      = appColors().accent,
                fontSize   = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier
                .padding(start = 15.dp)
                .padding(top = 15.dp)
                .padding(bottom = 5.dp)
        )

        "btnPrimary" -> TextStyleParams(
            style = TextStyle(
                color      = appColors().onAccent,
                fontSize   = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier.padding(0.dp)
        )

        "btnOutlined" -> TextStyleParams(
            style = TextStyle(
                color      = appColors().accent,
                fontSize   = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier.padding(0.dp)
        )

        "labelInput" -> TextStyleParams(
            style = TextStyle(
                color      = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f),
                fontSize   = 14.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier
                .padding(vertical = 5.dp)
                .height(20.dp)
        )

        else -> TextStyleParams(
            style = TextStyle(
                color      = Color.Black,
                fontSize   = 14.sp,
                fontFamily = AppFontFamily
            ),
            modifier = Modifier.padding(5.dp)
        )
    }
}

/**
 * Input styles apply background and border before padding, so the 10dp padding lies inside the
 * rounded 5dp outline and the text is inset from it; unknown keys get plain black 14sp text with
 * no box.
 */
@Composable
fun textInputStyle(styleKey: String): InputStyleParams {
    return when (styleKey) {
        "textInput" -> {
            // Fixed 42dp height with 10dp vertical padding on each side leaves 22dp for the 16sp
            // text line.
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
        "textInputMultiline" -> {
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 90.dp, max = 80.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
        "textInputBox" -> {
            // Same box as "textInputCol" but with no horizontal padding, so text runs up to the
            // border edges.
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 0.dp, vertical = 10.dp)
            )
        }
        "textInputCol" -> {
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
        "textInputReadOnly" -> {
            // Matches "textInput" except the text is drawn at 50% alpha to look disabled.
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
        "textInputChat" -> {
            // Starts at one 42dp line and grows with content up to 168dp, four times the minimum,
            // over the palette's inputBackground instead of primary.
            InputStyleParams(
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 42.dp, max = 168.dp)
                    .background(appColors().inputBackground, RoundedCornerShape(5.dp))
                    .border(1.dp, MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
        else -> {
            InputStyleParams(
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily
                ),
                modifier = Modifier.padding(5.dp)
            )
        }
    }
}

/**
 * Expects hex without a leading '#', since one is prepended: "FF0000" parses to red, while
 * "#FF0000" becomes "##FF0000", throws and falls back to gray 868686, as do empty or malformed
 * strings.
 */
fun parseHexColor(hex: String): Color {
    return try {
        val colorInt = android.graphics.Color.parseColor("#$hex")
        Color(colorInt)
    } catch (e: Exception) {
        val defaultColorInt = android.graphics.Color.parseColor("#868686")
        Color(defaultColorInt)
    }
}

/**
 * Maps a button key to a container modifier; "btnPrimary" fills with a left-to-right gradient from
 * accent to accentSecondary, "btnOutlined" draws only a 2dp accent border, and any other key gets
 * a shorter 42dp bordered box.
 */
@Composable
fun buttonStyle(styleKey: String): ButtonStyleParams {
    return when (styleKey) {
        "btnPrimary" -> {
            ButtonStyleParams(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                appColors().accent,
                                appColors().accentSecondary
                            )
                        ),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(5.dp))
            )
        }
        "btnOutlined" -> {
            ButtonStyleParams(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 2.dp,
                        color = appColors().accent,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(5.dp))
            )
        }
        else -> {
            // Only this fallback adds inner padding; the two named styles leave content placement
            // to the caller.
            ButtonStyleParams(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .background(
                        color = appColors().buttonBackground,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = appColors().buttonBorder,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            )
        }
    }
}


/**
 * Static local: reading it without a provider throws, and changing the provided value recomposes
 * the whole subtree under the provider.
 */
val LocalAppIcons = staticCompositionLocalOf<AppIcons> { error("No AppIcons provided") }

/**
 * Every TextStyle above uses this family, which declares only a normal and a bold face, so other
 * requested weights resolve to the nearer of those two.
 */
val AppFontFamily = FontFamily(
    Font(2131296257, FontWeight.Normal),
    Font(2131296256, FontWeight.Bold)
)
