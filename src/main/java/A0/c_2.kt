/** A0.c_2: the client type CallbackHolder holds (the app calls no member of it). */
package A0

interface c_2
