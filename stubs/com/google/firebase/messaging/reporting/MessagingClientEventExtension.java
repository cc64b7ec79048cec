// Stand-in for Firebase messaging's event extension: something that serialises to bytes.
package com.google.firebase.messaging.reporting;

public abstract class MessagingClientEventExtension {
    public abstract byte[] toByteArray();
}
