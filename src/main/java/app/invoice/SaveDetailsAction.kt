/** SaveDetailsAction: the business/client save of ClientDetailsForm, under its other name; SaveAction is the target. */
package app.invoice

typealias SaveDetailsAction = SaveAction
