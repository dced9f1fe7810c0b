/** NoArgAction is config.BufferConfig (the merged no-argument lambdas; InitScreenLoader makes kind 9). */
package app.actions

typealias NoArgAction = config.BufferConfig
