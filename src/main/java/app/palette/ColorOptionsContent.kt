/** ColorOptionsContent: the category color options (ComposeContentLambda kind 1: the CategoryColor swatches, the selected one bordered) under the name the category form uses. */
package app.palette

typealias ColorOptionsContent = app.ui2.ComposeContentLambda
