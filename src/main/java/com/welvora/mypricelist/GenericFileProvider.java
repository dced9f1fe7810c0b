/*
 * Subclasses FileProvider unchanged, giving the app's provider its own class name.
 */
package com.welvora.mypricelist;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
