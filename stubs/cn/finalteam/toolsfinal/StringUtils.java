// Stand-in for toolsfinal's StringUtils (the library is not served here).
package cn.finalteam.toolsfinal;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}
