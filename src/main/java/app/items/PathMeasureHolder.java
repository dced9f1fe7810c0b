/*
 * Groups two k1.i_2 objects from k1.k_2.a() and a k1.j_2 wrapping a new android PathMeasure. All
 * three are created once per holder and are final.
 */
package app.items;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final k1.i_2 path;
    public final k1.j_2 measure;
    public final k1.i_2 segmentPath;

    public PathMeasureHolder(){
        k1.i_2 k=k1.k_2.a();
        this.path=k;
        k1.j_2 j=new k1.j_2(new PathMeasure());
        this.measure=j;
        k1.i_2 segment=k1.k_2.a();
        this.segmentPath=segment;
    }
}
