// Stand-in for Firebase's LibraryVersionComponent: only its extractor type.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
