/*
 * Immutable value of a title, a subtitle and an int icon, compared field by field, with its hash
 * and text built through helper calls.
 */
package app.invoice;

public final class OnboardingPage {
    public final int icon;
    public final String subtitle;
    public final String title;

    public OnboardingPage(String title, String subtitle, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingPage) {
            OnboardingPage onboardingPage = (OnboardingPage) obj;
            // Equal only when title, subtitle and icon all match; an object of any other class is
            // never equal.
            if (this.title.equals(onboardingPage.title) && this.subtitle.equals(onboardingPage.subtitle) && this.icon == onboardingPage.icon) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The title's hash times 31 and the subtitle go through A7.n_2.b with 31, then the icon's
        // hash, which is the int itself, is added.
        return Integer.hashCode(this.icon) + A7.n_2.b(this.title.hashCode() * 31, 31, this.subtitle);
    }

    public final String toString() {
        StringBuilder builder = v.u_2.i("OnboardingPage(title=", this.title, ", subtitle=", this.subtitle, ", icon=");
        return v.u_2.d(this.icon, builder, ")");
    }
}
