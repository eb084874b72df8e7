/*
 * Builds a preference tree from preference XML, but only PreferenceScreen, PreferenceCategory and
 * Preference elements, setting just key, title, summary and the manager; the library's inflater
 * instead creates any Preference class by reflection and reads all of its attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for the preference library's PreferenceInflater: builds preferences from a preference
 * XML (PreferenceScreen, PreferenceCategory and Preference elements with android:key, title and
 * summary).
 */
public final class PreferenceInflater {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  public final Context context;
  private final PrefsProvider preferenceManager;

  public PreferenceInflater(Context context, PrefsProvider preferenceManager) {
    this.context = context;
    this.preferenceManager = preferenceManager;
  }

  /**
   * The preferences of the XML under root; without a root, the XML's own root element is the
   * hierarchy's root. Returns the root.
   */
  public Preference inflate(XmlResourceParser parser, PreferenceGroup root) {
    try {
      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {}
      if (type != XmlPullParser.START_TAG) {
        throw new IllegalArgumentException("No start tag found");
      }
      AttributeSet attrs = Xml.asAttributeSet(parser);
      PreferenceGroup top = root != null ? root : (PreferenceGroup) create(parser.getName(), attrs);
      inflateChildren(parser, top);
      return top;
    } catch (XmlPullParserException | IOException e) {
      // Parse failures come out here as IllegalArgumentException; the library throws
      // InflateException.
      throw new IllegalArgumentException("Cannot inflate preferences", e);
    }
  }

  private void inflateChildren(XmlResourceParser parser, PreferenceGroup parent)
      throws XmlPullParserException, IOException {
    int depth = parser.getDepth();
    int type;
    while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
        && type != XmlPullParser.END_DOCUMENT) {
      if (type != XmlPullParser.START_TAG) {
        continue;
      }
      Preference preference = create(parser.getName(), Xml.asAttributeSet(parser));
      parent.addPreference(preference);
      if (preference instanceof PreferenceGroup) {
        inflateChildren(parser, (PreferenceGroup) preference);
      }
    }
  }

  private Preference create(String name, AttributeSet attrs) {
    Preference preference;
    switch (name.substring(name.lastIndexOf('.') + 1)) {
      case "PreferenceScreen":
        preference = new PreferenceScreen(context);
        break;
      case "PreferenceCategory":
        preference = new PreferenceCategory(context);
        break;
      case "Preference":
        preference = new Preference(context);
        break;
      default:
        throw new IllegalArgumentException("Unknown preference element " + name);
    }
    preference.key = text(attrs, "key");
    preference.title = text(attrs, "title");
    preference.summary = text(attrs, "summary");
    preference.preferenceManager = preferenceManager;
    return preference;
  }

  private String text(AttributeSet attrs, String name) {
    int resId = attrs.getAttributeResourceValue(ANDROID, name, 0);
    return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(ANDROID, name);
  }
}
