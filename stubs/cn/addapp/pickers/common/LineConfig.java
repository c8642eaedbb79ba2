// Stand-in for AndroidPicker's LineConfig (cn.addapp.pickers; the library is not served here): how
// the lines above and below a wheel's chosen row are drawn.
package cn.addapp.pickers.common;

public class LineConfig {

    private int color = 0xFFDDDDDD;

    public LineConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }
}
