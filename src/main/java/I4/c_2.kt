/** I4.c_2: kotlin.NoWhenBranchMatchedException, thrown after a when with no matching branch and after calls that never return. */
package I4

class c_2 : NoWhenBranchMatchedException()
