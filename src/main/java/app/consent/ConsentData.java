/*
 * Serializable holder for a consent message's title and body text.
 */
package app.consent;

import java.io.Serializable;

public final class ConsentData implements Serializable
{
	public  String title;
	public  String body;
}
