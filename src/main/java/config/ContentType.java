package config;

/** The kinds of content whose item list the app opens. */
public enum ContentType {
    TestSeries
}
