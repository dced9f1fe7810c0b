/** TaxesView, SignaturesView and SignaturePadView content: the app theme around the tax list, the signature list and the signature pad. */
package com.welvora.mypricelist.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.currency.ThemeViewModel
import app.currency.themedContent
import app.invoice.SignaturePad
import app.invoice.SignaturesList
import app.invoice.TaxesList

/** The app theme the view model names, around [content]. */
@Composable
private fun Themed(viewModel: ThemeViewModel, content: @Composable () -> Unit) {
    val themeId by viewModel.themeIdState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    themedContent(themeId, content as Function2<androidx.compose.runtime.Composer, Int, Any?>, currentComposer, 0)
}

@Composable
fun TaxesScreen(viewModel: ThemeViewModel) = Themed(viewModel) { TaxesList() }

@Composable
fun SignaturesScreen(viewModel: ThemeViewModel) = Themed(viewModel) { SignaturesList() }

@Composable
fun SignaturePadScreen(viewModel: ThemeViewModel) = Themed(viewModel) { SignaturePad() }
