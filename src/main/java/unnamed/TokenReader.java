package unnamed;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class TokenReader {
  public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
  public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

  public final ParsableByteArray input;
  public final StringBuilder builder;

  public TokenReader() {
    this.input = new ParsableByteArray();
    this.builder = new StringBuilder();
  }

  /**
   * Returns the next token (a single character or a string of [A-Za-z0-9_#.-] characters) in the
   * input.
   *
   * <p>Comments and whitespace characters are ignored and not returned.
   *
   * @return The next token in the input, or null if the input is exhausted.
   */
  @Nullable
  public static String nextValue(ParsableByteArray input, StringBuilder builder) {
    skipWhitespaceAndComments(input);
    if (input.remaining() == 0) {
      return null;
    }
    String token = readToken(input, builder);
    return "".equals(token) ? String.valueOf((char) input.read()) : token;
  }

  /**
   * Reads a token consisting of [A-Za-z0-9_#.-] characters from the current position. If the first
   * character is not one of this then the empty string is returned.
   *
   * @return The token, or the empty string.
   */
  public static String readToken(ParsableByteArray input, StringBuilder builder) {
    builder.setLength(0);
    int i = input.position;
    int limit = input.limit;
    while (i < limit) {
      char ch = (char) input.data[i];
      if ((ch >= 'A' && ch <= 'Z')
              || (ch >= 'a' && ch <= 'z')
              || (ch >= '0' && ch <= '9')
              || ch == '#'
              || ch == '-'
              || ch == '.'
              || ch == '_') {
        builder.append(ch);
        i++;
      } else {
        break;
      }
    }
    input.skipBytes(i - input.position);
    return builder.toString();
  }

  public static void skipWhitespaceAndComments(ParsableByteArray input) {
    boolean spaceOrCommentFound = true;
    while (input.remaining() > 0 && spaceOrCommentFound) {
      spaceOrCommentFound = false;
      // Skip whitespace first.
      while (input.remaining() > 0 && isSpace((char) input.data[input.position])) {
        spaceOrCommentFound = true;
        input.skipBytes(1);
      }
      // Then try to skip a comment; an unterminated comment runs to the end of the input.
      int position = input.position;
      int limit = input.limit;
      byte[] data = input.data;
      if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
        while (position + 1 < limit) {
          if ((char) data[position] == '*' && (char) data[position + 1] == '/') {
            limit = position + 2;
            break;
          }
          position++;
        }
        input.skipBytes(limit - input.position);
        spaceOrCommentFound = true;
      }
    }
  }

  private static boolean isSpace(char ch) {
    return ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ';
  }
}
