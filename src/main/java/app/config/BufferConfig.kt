/** app.config.BufferConfig is config.BufferConfig (the merged no-argument lambdas). */
package app.config

typealias BufferConfig = config.BufferConfig
