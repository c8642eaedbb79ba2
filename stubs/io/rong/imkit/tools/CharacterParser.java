// Stand-in for RongCloud's IM SDK (IMKit pinyin helper; the RongCloud IM service is not available here): spells Chinese characters in pinyin with ICU's Han-Latin transliteration (android.icu, API 29+, as on the host).
package io.rong.imkit.tools;

import android.icu.text.Transliterator;

public class CharacterParser {
    private static CharacterParser instance;

    private final Transliterator hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** Each Chinese character becomes its pinyin (no tones, no spaces); other characters stay as they are. */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); ) {
            int cp = chs.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                sb.append(hanToLatin.transliterate(ch).trim());
            } else {
                sb.append(ch);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
