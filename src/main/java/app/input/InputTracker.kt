/** The legacy text input service's session tracker, handed on to the input session config. */
package app.input

interface InputTracker
