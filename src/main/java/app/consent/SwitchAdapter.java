/*
 * Packs many small callbacks into one class and picks the behaviour by a type code fixed at
 * construction. As a completion listener it logs the result of a topic subscription. As a version
 * extractor it reads app details from a Context. As a continuation it unwraps a task's result or
 * exception. As a store function it turns cursors, databases or throwables into values. Each
 * method casts its argument to what the chosen code expects, so a mismatched code fails with
 * ClassCastException.
 */
package app.consent;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SwitchAdapter implements Function, Continuation, LibraryVersionComponent.VersionExtractor, OnCompleteListener
{
	/**
	 * Selects the branch in extract, then and apply; codes not listed in a switch fall to its
	 * default.
	 */
	public final int type;

	public SwitchAdapter(int type)
	{
		this.type = type;
	}

	@Override
	public final void onComplete(Task task)
	{
		// Only the log text depends on the outcome; the country part is the default locale's
		// three-letter code.
		System.out.println(task.isSuccessful() ? "inscrito no topico global: " + Locale.getDefault().getISO3Country() + "_juros" : "erro se inscrever em topico global: " + Locale.getDefault().getISO3Country() );
	}
	@Nullable
	@Override
	public final String extract(@NonNull Object context)
	{
		// 13, 14 and 15 select the label, installer and version name; every other type the package name.
		switch (type)
		{
		default:
			return FirebaseCommonRegistrar.getPackageName( (Context)context );
		case 13:
			return FirebaseCommonRegistrar.getAppLabel( (Context)context );
		case 14:
			return FirebaseCommonRegistrar.getInstallerPackageName( (Context)context );
		case 15:
			return FirebaseCommonRegistrar.getVersionName( (Context)context );
		}
	}
	@Override
	public final Object then(Task task)
	{
		// Only 17 takes the task's exception; every other type its result.
		switch (type)
		{
		default:
			return FcmBroadcastProcessor.getResult(task);
		case 17:
			return FcmBroadcastProcessor.getException(task);
		}
	}
	@Override
	public final Object apply(Object input)
	{
		switch (type)
		{
		default:
			// Any unlisted code treats the input as a messaging event and serializes it to bytes.
			return ( (MessagingClientEventExtension)input ).toByteArray();
		case 11:
			{
				// Joins the column-0 blobs of all remaining rows into one array. For example, rows
				// with 3- and 5-byte blobs give an 8-byte result, with the second blob copied at
				// offset 3. An empty cursor gives a zero-length array.
				Cursor cursor = (Cursor)input;

				List<byte[]> chunks = new ArrayList<>();

				int total = 0;

				while ( cursor.moveToNext() )
				{
					byte[] next = cursor.getBlob(0);

					   chunks.add(next);

					total += next.length;
				}

				// Sizes are summed in the first pass so the result is allocated once, at its exact
				// length.
				byte[] joined = new byte[total];

				int offset = 0;
				for (int index = 0; index < chunks.size(); index++)
				{
					byte[] chunk = chunks.get(index);

					System.arraycopy(chunk, 0, joined, offset, chunk.length);

					offset += chunk.length;
				}
				return joined;
			}
		case 5:
			{
				Cursor cursor = (Cursor)input;

				// Returns the first row's column 0 as a long, or 0 when there is no row.
				return cursor.moveToNext() ? cursor.getLong(0) : 0L;
			}
		case 3:
			{
				SQLiteDatabase db = (SQLiteDatabase)input;
		         // Lists each transport context that has at least one event; distinct removes the
		         // repeats the join produces. The cursor then goes to code 7 to be turned into
		         // objects.
		         Cursor cursor = db.rawQuery( "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0] );
		         return SQLiteEventStore.tryWithCursor( cursor, new SwitchAdapter(7) );
			}
		case 7:
			{
				List<TransportContext> contexts = new ArrayList<>();

				Cursor cursor = (Cursor)input;

				while ( cursor.moveToNext() )
				{
					TransportContext.Builder builder = TransportContext.builder();

					builder.setBackendName( cursor.getString(1) );
					// Priority is stored as an int and mapped back through PriorityMapping.
					builder.setPriority( PriorityMapping.valueOf( cursor.getInt(2) ) );

					String extras = cursor.getString(3);
					// Extras are stored as Base64 text; a null column stays null instead of being
					// decoded.
					builder.setExtras( extras == null ? null : Base64.decode(extras, Base64.DEFAULT) );

					contexts.add( builder.build() );
				}
				return contexts;
			}
		case 4:
			{
				Throwable cause = (Throwable)input;

				// Codes 4 and 6 never return; they rethrow the cause as a timeout.
				throw new SynchronizationException( "Timed out while trying to open db.", cause );
			}
		case 6:
			{
				Throwable cause = (Throwable)input;

				throw new SynchronizationException( "Timed out while trying to acquire the lock.", cause );
			}
		case 8:
			{
				Cursor cursor = (Cursor)input;

				// Tells whether there is a row, without moving the cursor.
				return cursor.getCount() > 0;
			}
		case 9:
			{
				Cursor cursor = (Cursor)input;
				// Advances the cursor and reports whether a row was there.
				return cursor.moveToNext();
			}
		case 10:
			{
				Cursor cursor = (Cursor)input;
				// Unlike code 5, an empty cursor yields null instead of 0.
				return cursor.moveToNext() ? cursor.getLong(0) : null;
			}
		}
	}
}
