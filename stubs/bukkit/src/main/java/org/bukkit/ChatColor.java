// Stand-in for Bukkit's ChatColor, not the real one: the colours and formats the plug-in names.
package org.bukkit;

public enum ChatColor
{
    AQUA('b'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";
    private final char code;

    ChatColor(char code)
    {
        this.code = code;
    }

    /** The section sign followed by the code, as the game reads it. */
    @Override
    public String toString()
    {
        return "" + COLOR_CHAR + code;
    }

    /** Turns altColorChar followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
    {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++)
        {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(code) >= 0)
            {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }
}
