/*
 * Allocates and decodes Parcelable model objects for a fixed table of types, choosing the type
 * from the id each creator instance holds, and encodes one of them, ConnectionRequest.
 * createFromParcel uses three wire layouts. Ids 0 to 11 read bare values in a fixed order, id 18
 * reads a single binder, and the rest read a header-framed object of tagged fields through
 * SafeParcelReader. writeFields produces the tagged layout that the default branch reads back, so
 * the writer and that branch share field numbers. Several cases decode nested objects by calling
 * another creator directly on the same parcel, which ties their layouts together.
 */
package app.messages.model;

import app.ui.AssignmentRepository;
import app.ui.ChannelClickListener;
import app.ui.ConnectionRequest;
import app.ui.FormResponsesComponent;
import app.ui.FormResponsesLoadLambda;
import app.ui.SessionConfig;
import app.ui.SessionInfo;
import app.ui.RequestOptions;
import app.ui.StatusInfo;
import app.ui.adapter.ChannelType;
import app.news.NewsArticleUI2;
import app.feedback.model.ContentUI;
import posts.PostType;
import assignments.AssignmentStatus;
import options.ClientOptions;
import resolution.BinderHolder;
import resolution.ResolutionRequest;
import features.ErrorDetail;
import features.Feature;
import crop.ActivityComponentHolder;
import crop.FormResponsesViewModel;
import crop.ImageCropResult;
import crop.NewsLifecycleBlock;
import crop.StreamContext;
import crop.ValidateUrlAction;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.branelor.thrillshare.messages.provider.domain.model.FlagDetails;
import com.branelor.thrillshare.messages.provider.domain.model.Reporter;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.StatisticsUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.branelor.thrillshare.submissions.list.models.TeacherUI;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves many model types. classId picks the type, and newArray and createFromParcel
 * must map each id to the same class. Ids 0 through 28 are listed explicitly. Any other value,
 * negative ones included, falls to ConnectionRequest in both methods, so adding a type means
 * adding a case to both switches before the default.
 */
public final class FlagDetailsCreator implements Parcelable.Creator {

    // Selects which model class this shared creator reads and allocates.
    public final int classId;

    /**
     * Stores the type id without checking its range. Because the field is final, one instance
     * always allocates and decodes the same type. For example, new FlagDetailsCreator(3) builds
     * NewsArticle objects and NewsArticle arrays, while 29 and -1 both select ConnectionRequest.
     */
    public FlagDetailsCreator(int i) {
        this.classId = i;
    }

    /**
     * Writes a ConnectionRequest as numbered fields. The numbers 1 to 15 passed here are the same
     * tags the default branch of createFromParcel switches on. Renumbering one side alone moves a
     * value into a different field or leaves it unread. Number 9 is never written, and the reader
     * sends a field 9 to its catch-all call.
     */
    public static void writeFields(ConnectionRequest connectionRequest, Parcel parcel, int i) {
        // The value returned by this opening call is handed to the closing call on the last line,
        // so every field write must stay between the two.
        int l = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 holds the version. Each SafeParcelWriter call puts a header int in front of the
        // value, with the field number in the low 16 bits and the size in the high bits. That size
        // is what lets a reader that does not know a field step over it with skipUnknownField.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, connectionRequest.version);
        // Fields 2 and 3 are read back into i17 and i19, the second and third constructor
        // arguments; the reader's local names do not follow the tag numbers.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, connectionRequest.serviceId);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, connectionRequest.clientVersion);
        // With the final false, a null callingPackage writes no field at all, so the reader's
        // str18 stays null. The same flag on the other object writes below means an absent field,
        // not an explicit null, reaches the reader.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, connectionRequest.callingPackage, false);
        // The binder becomes field 5 and comes back through readIBinder as the fifth constructor
        // argument; a null binder is omitted and reads back as null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 5, connectionRequest.accountBinder, false);
        // The flags i are handed on to each Scope's own write. A null scopes array is omitted, and
        // the reader then substitutes ConnectionRequest.DEFAULT_SCOPES, so null does not
        // round-trip as null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, 6, connectionRequest.scopes, i, false);
        // A null extras Bundle is omitted here, and the reader's default for field 7 is a new
        // empty Bundle, so null extras come back as an empty Bundle rather than null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, 7, connectionRequest.extras, false);
        // The account is nested whole inside field 8 and rebuilt on the other side with
        // Account.CREATOR, so no class name is stored for it.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 8, connectionRequest.account, i, false);
        // Numbering jumps from 8 to 10. A null defaultFeatures or apiFeatures array is omitted and
        // reads back as ConnectionRequest.DEFAULT_FEATURES.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, 10, connectionRequest.defaultFeatures, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, 11, connectionRequest.apiFeatures, i, false);
        // Booleans travel as tagged fields holding an int and come back through readBoolean; field
        // 12 feeds the reader's z24 and field 14 its z23.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 12, connectionRequest.connectionInfoSupported);
        // Field 13, the request id, is read back into i16 and passed as the twelfth constructor
        // argument.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 13, connectionRequest.requestId);
        // Copying the flag into z first does not change the output; the next call writes that same
        // value as field 14.
        boolean z = connectionRequest.telemetryRequested;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 14, z);
        // The attribution tag is the last field written; a null tag is omitted, and the reader's
        // str17 then stays null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 15, connectionRequest.attributionTag, false);
        // Writes the byte length of everything since the opening call into the header reserved
        // there. On the reading side, validateObjectHeader adds that length to the start position
        // to get the end bound u17, so a field written after this call would lie outside the
        // object.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, l);
    }

    /**
     * Returns an array of the chosen type with i null slots. The length is used as given, so a
     * negative i throws NegativeArraySizeException. Parcel calls this when it builds typed arrays,
     * and storing an object that createFromParcel made for a different id into such an array
     * throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Keep these ids in step with createFromParcel; a mismatch yields an array whose element
        // type differs from the objects the same id creates.
        switch (this.classId) {
            // Ids 0 and 1 pair FlagDetails with Reporter, the type that case 0 of createFromParcel
            // reads inline.
            case 0:
                return new FlagDetails[i];
            case 1:
                return new Reporter[i];
            case 2:
                return new NewsArticleUI2[i];
            case 3:
                return new NewsArticle[i];
            case 4:
                return new AssignmentUI[i];
            case 5:
                // This AssignmentUI is the submissions list class, written fully qualified because
                // the imported AssignmentUI of id 4 has the same simple name; ids 4 and 5 are
                // different types.
                return new com.branelor.thrillshare.submissions.list.models.AssignmentUI[i];
            case 6:
                return new ContentUI[i];
            case 7:
                return new StatisticsUI[i];
            case 8:
                return new SubmissionUI[i];
            case 9:
                // TeacherUI at id 9 and StatisticsUI at id 7 are the two types whose layouts case
                // 5 of createFromParcel reads inline.
                return new TeacherUI[i];
            case 10:
                return new ImageCropResult[i];
            case 11:
                return new StreamContext[i];
            case 12:
                // From id 12 on, every type is decoded from the tagged layout except BinderHolder
                // at id 18; ids 0 to 11 are positional.
                return new ClientOptions[i];
            case 13:
                return new SignInConfiguration[i];
            case 14:
                return new GoogleSignInAccount[i];
            case 15:
                return new GoogleSignInOptions[i];
            case 16:
                return new SignInAccount[i];
            case 17:
                return new ResolutionRequest[i];
            case 18:
                return new BinderHolder[i];
            case 19:
                return new Scope[i];
            case 20:
                return new Status[i];
            case 21:
                return new StatusInfo[i];
            case 22:
                return new FormResponsesLoadLambda[i];
            case 23:
                return new SessionInfo[i];
            case 24:
                return new AssignmentRepository[i];
            case 25:
                return new ChannelClickListener[i];
            case 26:
                return new SessionConfig[i];
            case 27:
                return new FormResponsesComponent[i];
            case 28:
                return new RequestOptions[i];
            default:
                // A creator built with any id outside the table gets ConnectionRequest arrays here
                // rather than an exception.
                return new ConnectionRequest[i];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it. Cases 0, 5 and 8 depend on this when they call another creator in the middle of their
     * own reads.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 through 11 read values by position, so every read must match the writer's order
        // exactly. Java evaluates constructor arguments left to right, which is why reads written
        // inline in an argument list still happen in parcel order. Moving an argument or swapping
        // two reads shifts every later value. Cases 12 and up read numbered fields that may arrive
        // in any order.
        int i = this.classId;
        // These shared locals hold the value a case uses when its field is absent from the parcel.
        // Each call runs exactly one case, so nothing carries over between calls. i2 serves both
        // as the counter of the list loops in the positional cases and as a field value in the
        // tagged ones; it starts at 0 either way.
        Bundle bundle = null;
        // Shared by cases 15 and 22, where an absent list field leaves this null.
        ArrayList arrayList = null;
        // Read only by the last argument of case 11, where it supplies null for an absent optional
        // Integer.
        Integer num = null;
        // Shared by cases 16 and 24; each stores its nested account here, or leaves it null when
        // that field is absent.
        GoogleSignInAccount googleSignInAccount = null;
        // Used only by case 17, which returns it as null when field 1 is absent.
        Intent intent = null;
        // Shared by cases 13, 19 and 21, each of which reads a string field 2 into it.
        String str = null;
        // Used only by case 24 for its field 2.
        Account account = null;
        int i2 = 0;
        switch (i) {
            case 0:
                // Throws when parcel is null, naming "parcel" in the message. Every positional
                // case starts this way, and case 10 names the parameter "in" instead, which
                // changes only the message text.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reporter is read in place by Reporter's creator rather than through
                // readParcelable. The writer must therefore put the reporter's own fields here,
                // with no class name in front, before the four strings.
                return new FlagDetails(Reporter.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings in order. The writer must write exactly five, because case 0
                // resumes reading its own four strings right where this read stops.
                return new Reporter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout for this type: long, four strings, long, string, long, four strings,
                // three booleans, the channel type list, the post type name, a string list and
                // four booleans. Locals hold the values up to the list because the loop cannot run
                // inside the argument list.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                long readLong2 = parcel.readLong();
                String readString5 = parcel.readString();
                long readLong3 = parcel.readLong();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // Booleans travel as ints; any non-zero value reads as true, not only 1.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                // The list length comes first, followed by that many enum names; for example, a 2
                // followed by two names yields a two-element list.
                int readInt = parcel.readInt();
                // A negative count makes this constructor throw IllegalArgumentException before
                // the loop starts; a count of zero gives an empty list. The loop stops on
                // equality, so it depends on that constructor check having rejected negative
                // counts.
                ArrayList arrayList2 = new ArrayList(readInt);
                while (i2 != readInt) {
                    // Enum values travel by name. An unknown name throws IllegalArgumentException
                    // and a null name throws NullPointerException, so renaming a ChannelType
                    // constant breaks parcels written with the old name. The same holds for every
                    // valueOf call in this method.
                    arrayList2.add(ChannelType.valueOf(parcel.readString()));
                    i2++;
                }
                // The post type name sits directly after the last channel type name, with no count
                // or marker in between.
                PostType valueOf = PostType.valueOf(parcel.readString());
                // createStringArrayList returns null when the writer recorded a null list, so the
                // constructor can receive null here.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                // The string list and the four trailing booleans are read after the post type, in
                // argument order.
                return new NewsArticleUI2(readLong, readString, readString2, readString3, readString4, readLong2, readString5, readLong3, readString6, readString7, readString8, readString9, z, z2, z3, arrayList2, valueOf, createStringArrayList, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: long, three strings, long, string, long, four strings, three booleans, a
                // string list and three booleans. It has one string fewer after the first long
                // than NewsArticleUI2 and no channel list or post type, so the two layouts are not
                // interchangeable.
                return new NewsArticle(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: four strings, a count and that many nested Parcelables, two string
                // lists, an int, the status name, four strings and two booleans.
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // A negative count throws from the ArrayList constructor before any element is
                // read, as in case 2.
                int readInt2 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                while (i2 != readInt2) {
                    // Each element is read with readParcelable and this class's loader, so every
                    // element carries its own class name in the parcel. The list is raw, and
                    // element types are not checked here.
                    arrayList3.add(parcel.readParcelable(AssignmentUI.class.getClassLoader()));
                    i2++;
                }
                // The int before the status is read before it, because arguments evaluate left to
                // right. The status itself is decoded by enum name.
                return new AssignmentUI(readString10, readString11, readString12, readString13, arrayList3, parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt(), AssignmentStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: two strings, an inline TeacherUI, three strings, a string list, a
                // counted list of Parcelables, then the rest, read inline in the return statement.
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                // TeacherUI is read inline at this point, between the second and third strings.
                // StatisticsUI is read the same way near the end of the argument list, right after
                // the twelve strings that follow the publication int.
                TeacherUI teacherUI = TeacherUI.CREATOR.createFromParcel(parcel);
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                // Count for the nested list. Each element is read with readParcelable and so
                // carries its own class name, unlike the inline TeacherUI above, which has none.
                int readInt3 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt3);
                while (i2 != readInt3) {
                    arrayList4.add(parcel.readParcelable(com.branelor.thrillshare.submissions.list.models.AssignmentUI.class.getClassLoader()));
                    i2++;
                }
                // After the loop come a string list, a string, an int, a run of strings, the
                // inline StatisticsUI, one string, three booleans and two strings. Inserting a
                // field anywhere shifts every read after it, including the inline StatisticsUI's
                // three strings.
                return new com.branelor.thrillshare.submissions.list.models.AssignmentUI(readString14, readString15, teacherUI, readString16, readString17, readString18, createStringArrayList2, arrayList4, parcel.createStringArrayList(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), StatisticsUI.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Six strings precede the counted Parcelable list, and the list is the last item,
                // so case 8 resumes reading right after its final element.
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                int readInt4 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt4);
                while (i2 != readInt4) {
                    arrayList5.add(parcel.readParcelable(ContentUI.class.getClassLoader()));
                    i2++;
                }
                return new ContentUI(readString19, readString20, readString21, readString22, readString23, readString24, arrayList5);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Exactly three strings. Case 5 reads this layout inline, so adding a field here
                // changes case 5's layout too.
                return new StatisticsUI(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads five strings, two booleans, a run of strings, an inline ContentUI in the
                // case 6 layout and two final strings. The inline ContentUI carries its own
                // counted list, so the two final strings come after all of its elements.
                return new SubmissionUI(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ContentUI.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three strings; changing this layout also moves where every later field of case 5
                // begins.
                return new TeacherUI(parcel.readString(), parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Two Uris come first. readParcelable reads a class name before each, and a Uri
                // written as null reads back as null.
                Uri uri3 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri4 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The exception travels as a Serializable and is cast. A serialized object that is
                // not an Exception fails here with ClassCastException.
                Exception exception = (Exception) parcel.readSerializable();
                // createFloatArray returns null when the writer recorded a null array, and the
                // check on the next line then throws, so this type needs a non-null float array.
                float[] createFloatArray = parcel.createFloatArray();
                Intrinsics.checkNotNull(createFloatArray);
                // The second constructor argument is always null; nothing is read from the parcel
                // for it. The two Rects and then the two ints are read after the float array, in
                // that order.
                return new ImageCropResult(uri3, null, uri4, exception, createFloatArray, (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout begins with two booleans and four enum names, with three floats
                // between the second and third names. The locals below follow parcel order and are
                // passed to the constructor in that same order.
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                FormResponsesViewModel valueOf2 = FormResponsesViewModel.valueOf(parcel.readString());
                ValidateUrlAction valueOf3 = ValidateUrlAction.valueOf(parcel.readString());
                // Three floats sit between the second and third enum names.
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                NewsLifecycleBlock valueOf4 = NewsLifecycleBlock.valueOf(parcel.readString());
                ActivityComponentHolder onPageSelected = ActivityComponentHolder.valueOf(parcel.readString());
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                boolean z8 = parcel.readInt() != 0;
                // An int sits between the third and fourth booleans of this group. Types change
                // often in this run, so each read must match the writer's type as well as its
                // position; a float read where an int was written decodes the same four bytes as a
                // different number.
                int readInt5 = parcel.readInt();
                boolean z9 = parcel.readInt() != 0;
                boolean z10 = parcel.readInt() != 0;
                boolean z11 = parcel.readInt() != 0;
                int readInt6 = parcel.readInt();
                float readFloat4 = parcel.readFloat();
                boolean z12 = parcel.readInt() != 0;
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                int readInt9 = parcel.readInt();
                float readFloat6 = parcel.readFloat();
                float readFloat7 = parcel.readFloat();
                float readFloat8 = parcel.readFloat();
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                float readFloat9 = parcel.readFloat();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                int readInt17 = parcel.readInt();
                int readInt18 = parcel.readInt();
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                // The same CharSequence creator decodes two fields: one here, and one later inside
                // the argument list, right after two booleans and an int.
                Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                CharSequence createFromParcel = creator.createFromParcel(parcel);
                // This int sits between the first CharSequence and the first optional Integer.
                int readInt21 = parcel.readInt();
                // Optional Integer encoding: a leading int of 0 means null and no value follows.
                // Any other leading int means the next int is the value. For example, 1 then 42
                // gives 42, and a lone 0 gives null. The writer must emit the marker even when the
                // value is null.
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Unlike case 10, this Uri is read with StreamContext's class loader; the class
                // name stored in the parcel still decides which class is built.
                Uri uri = (Uri) parcel.readParcelable(StreamContext.class.getClassLoader());
                // The compress format travels by its enum name, so an unknown name fails with
                // IllegalArgumentException.
                Bitmap.CompressFormat valueOf6 = Bitmap.CompressFormat.valueOf(parcel.readString());
                // Three ints follow the compress format name, then the string read below.
                int readInt22 = parcel.readInt();
                int readInt23 = parcel.readInt();
                int readInt24 = parcel.readInt();
                // The string itself is not passed to the constructor; only the int that W_2.L
                // returns for it is, as the argument L.
                String readString25 = parcel.readString();
                int L = W_2.L(readString25);
                // This is the last local. Every later value is read inside the argument list, from
                // the Rect onward, in left-to-right order.
                boolean z13 = parcel.readInt() != 0;
                // The last four arguments use the optional Integer encoding. The final one tests
                // the condition the other way round and falls back to num, which is still null, so
                // all four decode the same way.
                return new StreamContext(z4, z5, valueOf2, valueOf3, readFloat, readFloat2, readFloat3, valueOf4, onPageSelected, z6, z7, z8, readInt5, z9, z10, z11, readInt6, readFloat4, z12, readInt7, readInt8, readFloat5, readInt9, readFloat6, readFloat7, readFloat8, readInt10, readInt11, readFloat9, readInt12, readInt13, readInt14, readInt15, readInt16, readInt17, readInt18, readInt19, readInt20, createFromParcel, readInt21, valueOf5, uri, valueOf6, readInt22, readInt23, readInt24, L, z13, (Rect) parcel.readParcelable(StreamContext.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, creator.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : num);
            case 12:
                // Tagged layout: fields are read until dataPosition reaches u. Each field starts
                // with an int whose low 16 bits, kept by the char cast, select the field. For
                // example, 0x00040003 selects field 3. Tags not listed go to the catch-all call. A
                // field that never appears keeps its initial value, here 0 for both ints and null
                // for the bundle.
                int u = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // i18 holds field 2 and i2 field 1; the constructor takes fields 1, 2 and 3 in tag
                // order.
                int i18 = 0;
                while (parcel.dataPosition() < u) {
                    // Reading the header int moves past it. The field reads below then use that
                    // header to learn the field's size, and skipUnknownField moves past the whole
                    // field.
                    int n = parcel.readInt();
                    char c = (char) n;
                    if (c == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n);
                    } else if (c == 2) {
                        i18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n);
                    } else if (c != 3) {
                        // Reached for every tag other than 1, 2 and 3, so the else branch below
                        // handles only tag 3.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n);
                    } else {
                        bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, n);
                    }
                }
                // Throws when the position is not exactly u, as happens when a field's declared
                // size runs past the object's end.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u);
                return new ClientOptions(i2, i18, bundle);
            case 13:
                // SignInConfiguration keeps only field 2, the string, and field 5, the nested
                // options, in that constructor order.
                int u2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Only fields 2 and 5 are read. If either is absent, the name or the options stay
                // null.
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < u2) {
                    int n2 = parcel.readInt();
                    char c2 = (char) n2;
                    if (c2 == 2) {
                        str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n2);
                    } else if (c2 != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n2);
                    } else {
                        // createParcelable returns null for a field of size zero, so an empty
                        // field 5 and an absent one both give null options.
                        googleSignInOptions = (GoogleSignInOptions) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n2, GoogleSignInOptions.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u2);
                return new SignInConfiguration(str, googleSignInOptions);
            case 14:
                // The local names do not follow the tags: str6 holds field 2, and str2 to str4
                // hold fields 3 to 5. The constructor still receives fields 1 to 12 in tag order.
                int u3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                Uri uri2 = null;
                String str6 = null;
                String str7 = null;
                ArrayList arrayList6 = null;
                String str8 = null;
                String str9 = null;
                // An absent field 8 leaves the long at 0, and absent string, Uri or list fields
                // stay null.
                long j = 0;
                while (parcel.dataPosition() < u3) {
                    int n3 = parcel.readInt();
                    switch ((char) n3) {
                        case 1:
                            i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n3);
                            break;
                        case 2:
                            str6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 3:
                            str2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 4:
                            str3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 5:
                            str4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 6:
                            // The Uri is rebuilt with Uri.CREATOR from the field's bytes; unlike
                            // readParcelable in the positional cases, no class name is stored.
                            uri2 = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n3, Uri.CREATOR);
                            break;
                        case 7:
                            str5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 8:
                            j = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, n3);
                            break;
                        case 9:
                            str7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 10:
                            // Scopes come back as a list built with Scope.CREATOR, not as an array
                            // as in ConnectionRequest's field 6.
                            arrayList6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, n3, Scope.CREATOR);
                            break;
                        case 11:
                            str8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        case 12:
                            str9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n3);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n3);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u3);
                // An absent field 1 leaves i2 at its shared starting value of 0.
                return new GoogleSignInAccount(i2, str6, str2, str3, str4, uri2, str5, j, str7, arrayList6, str8, str9);
            case 15:
                // GoogleSignInOptions uses an int in field 1, a scope list, an account, three
                // booleans, two strings, a ClientOptions list and a last string.
                int u4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean z14 = false;
                boolean z15 = false;
                boolean z16 = false;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                ArrayList arrayList7 = null;
                Account account2 = null;
                while (parcel.dataPosition() < u4) {
                    int n4 = parcel.readInt();
                    switch ((char) n4) {
                        case 1:
                            i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n4);
                            break;
                        case 2:
                            // Fills the shared arrayList; an absent field 2 passes null as the
                            // scope list.
                            arrayList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, n4, Scope.CREATOR);
                            break;
                        case 3:
                            account2 = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n4, Account.CREATOR);
                            break;
                        case 4:
                            z14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n4);
                            break;
                        case 5:
                            z15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n4);
                            break;
                        case 6:
                            z16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n4);
                            break;
                        case 7:
                            str10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n4);
                            break;
                        case 8:
                            str11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n4);
                            break;
                        case 9:
                            // Elements are rebuilt with ClientOptions.CREATOR. The list is not
                            // passed on directly: the constructor receives whatever
                            // GoogleSignInOptions.u returns for it.
                            arrayList7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, n4, ClientOptions.CREATOR);
                            break;
                        case 10:
                            str12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n4);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n4);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u4);
                // Argument order follows tags 1 to 10, with field 9 going through u.
                return new GoogleSignInOptions(i2, arrayList, account2, z14, z15, z16, str10, str11, GoogleSignInOptions.u(arrayList7), str12);
            case 16:
                // SignInAccount takes fields 4, 7 and 8 in that order, and the nested account goes
                // into the shared googleSignInAccount local.
                int u5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Unlike the other cases, strings absent from the parcel default to the empty
                // string here rather than null.
                String str13 = "";
                String str19 = "";
                while (parcel.dataPosition() < u5) {
                    int n5 = parcel.readInt();
                    char c3 = (char) n5;
                    if (c3 == 4) {
                        str13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n5);
                    } else if (c3 == 7) {
                        // createParcelable returns null for a field of size zero, so an empty
                        // field 7 passes a null account even though the two strings default to the
                        // empty string.
                        googleSignInAccount = (GoogleSignInAccount) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n5, GoogleSignInAccount.CREATOR);
                    } else if (c3 != 8) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n5);
                    } else {
                        str19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n5);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u5);
                return new SignInAccount(str13, googleSignInAccount, str19);
            case 17:
                // ResolutionRequest has one field, an Intent in field 1. Every other tag is
                // skipped, and an absent field gives a null intent.
                int u6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < u6) {
                    int n6 = parcel.readInt();
                    if (((char) n6) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n6);
                    } else {
                        intent = (Intent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n6, Intent.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u6);
                return new ResolutionRequest(intent);
            case 18:
                // This type is not tagged: the parcel holds a single strong binder and nothing
                // else.
                return new BinderHolder(parcel.readStrongBinder());
            case 19:
                // Scope takes an int from field 1 and a string from field 2, in that order;
                // StatusInfo in case 21 uses the same two tags and types.
                int u7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < u7) {
                    int n7 = parcel.readInt();
                    char c4 = (char) n7;
                    if (c4 == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n7);
                    } else if (c4 == 2) {
                        str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n7);
                    } else {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n7);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u7);
                return new Scope(i2, str);
            case 20:
                // Status reads five fields. Tag 1000 fits in the low 16 bits like any other tag,
                // so a header whose low bits equal 1000 routes to i3. That value becomes the first
                // constructor argument, ahead of fields 1 to 4.
                int u8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                String str14 = null;
                PendingIntent pendingIntent = null;
                ErrorDetail errorDetail = null;
                while (parcel.dataPosition() < u8) {
                    int n8 = parcel.readInt();
                    char c5 = (char) n8;
                    if (c5 == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n8);
                    } else if (c5 == 2) {
                        str14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n8);
                    } else if (c5 == 3) {
                        pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n8, PendingIntent.CREATOR);
                    } else if (c5 == 4) {
                        errorDetail = (ErrorDetail) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n8, ErrorDetail.CREATOR);
                    } else if (c5 != 1000) {
                        // Reached for tags other than 1 to 4 and 1000, which leaves the else
                        // branch for tag 1000 alone.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n8);
                    } else {
                        i3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n8);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u8);
                return new Status(i3, i2, str14, pendingIntent, errorDetail);
            case 21:
                // An absent field 1 gives 0 and an absent field 2 gives a null string, through the
                // shared i2 and str locals.
                int u9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < u9) {
                    int n9 = parcel.readInt();
                    char c6 = (char) n9;
                    if (c6 == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n9);
                    } else if (c6 == 2) {
                        str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n9);
                    } else {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n9);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u9);
                return new StatusInfo(i2, str);
            case 22:
                // FormResponsesLoadLambda takes an int from field 1 into i2 and, from field 2, a
                // list built element by element with SessionInfo.CREATOR into the shared
                // arrayList.
                int u10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < u10) {
                    int n10 = parcel.readInt();
                    char c7 = (char) n10;
                    if (c7 == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n10);
                    } else if (c7 == 2) {
                        arrayList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, n10, SessionInfo.CREATOR);
                    } else {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n10);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u10);
                return new FormResponsesLoadLambda(i2, arrayList);
            case 23:
                // SessionInfo takes fields 1 to 9 in tag order: three ints, two longs, two strings
                // and two ints.
                int u11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // An absent field 9 leaves -1 rather than 0; it is the only non-zero default among
                // these fields.
                int i4 = -1;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                long j2 = 0;
                long j3 = 0;
                String str15 = null;
                String str16 = null;
                while (parcel.dataPosition() < u11) {
                    int n11 = parcel.readInt();
                    switch ((char) n11) {
                        case 1:
                            i5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n11);
                            break;
                        case 2:
                            i6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n11);
                            break;
                        case 3:
                            i7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n11);
                            break;
                        case 4:
                            // Fields 4 and 5 are read as longs, so the writer must put 8-byte
                            // values under these tags.
                            j2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, n11);
                            break;
                        case 5:
                            j3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, n11);
                            break;
                        case 6:
                            str15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n11);
                            break;
                        case 7:
                            str16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n11);
                            break;
                        case 8:
                            i8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n11);
                            break;
                        case 9:
                            i4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n11);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n11);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u11);
                return new SessionInfo(i5, i6, i7, j2, j3, str15, str16, i8, i4);
            case 24:
                // AssignmentRepository takes an int, an Account, an int and a GoogleSignInAccount
                // from fields 1 to 4. Field 4 reuses the shared googleSignInAccount local, which
                // case 16 also uses.
                int u12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i20 = 0;
                while (parcel.dataPosition() < u12) {
                    int n12 = parcel.readInt();
                    char c8 = (char) n12;
                    if (c8 == 1) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n12);
                    } else if (c8 == 2) {
                        account = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n12, Account.CREATOR);
                    } else if (c8 == 3) {
                        i20 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n12);
                    } else if (c8 != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n12);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n12, GoogleSignInAccount.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u12);
                return new AssignmentRepository(i2, account, i20, googleSignInAccount);
            case 25:
                // ChannelClickListener takes an int, a binder, an ErrorDetail and two booleans
                // from fields 1 to 5, and this case keeps the int in its own i10 rather than the
                // shared i2.
                int u13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                ErrorDetail errorDetail2 = null;
                boolean z17 = false;
                boolean z18 = false;
                int i10 = 0;
                while (parcel.dataPosition() < u13) {
                    int n13 = parcel.readInt();
                    char c9 = (char) n13;
                    if (c9 == 1) {
                        i10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n13);
                    } else if (c9 == 2) {
                        // readIBinder reads a strong binder from inside the field, and a field of
                        // size zero gives null.
                        iBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, n13);
                    } else if (c9 == 3) {
                        errorDetail2 = (ErrorDetail) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n13, ErrorDetail.CREATOR);
                    } else if (c9 == 4) {
                        z17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n13);
                    } else if (c9 != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n13);
                    } else {
                        z18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n13);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u13);
                return new ChannelClickListener(i10, iBinder, errorDetail2, z17, z18);
            case 26:
                // SessionConfig takes an int, two booleans and two ints from fields 1 to 5, each
                // defaulting to 0 or false.
                int u14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i11 = 0;
                boolean z19 = false;
                boolean z20 = false;
                int i12 = 0;
                int i13 = 0;
                while (parcel.dataPosition() < u14) {
                    int n14 = parcel.readInt();
                    char c10 = (char) n14;
                    if (c10 == 1) {
                        i11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n14);
                    } else if (c10 == 2) {
                        z19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n14);
                    } else if (c10 == 3) {
                        z20 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n14);
                    } else if (c10 == 4) {
                        i12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n14);
                    } else if (c10 != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n14);
                    } else {
                        i13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n14);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u14);
                return new SessionConfig(i11, z19, z20, i12, i13);
            case 27:
                // Field 1 goes to the shared bundle and field 3 to the shared i2; only the feature
                // array and the options use locals of their own.
                int u15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Feature[] featureArr3 = null;
                RequestOptions requestOptions = null;
                while (parcel.dataPosition() < u15) {
                    int n15 = parcel.readInt();
                    char c11 = (char) n15;
                    if (c11 == 1) {
                        bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, n15);
                    } else if (c11 == 2) {
                        // createTypedArray builds the array through Feature.CREATOR, and the
                        // result is cast to Feature[] for the assignment.
                        featureArr3 = (Feature[]) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, n15, Feature.CREATOR);
                    } else if (c11 == 3) {
                        i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n15);
                    } else if (c11 != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n15);
                    } else {
                        requestOptions = (RequestOptions) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n15, RequestOptions.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u15);
                // Built with the no-argument constructor and then assigned. Fields absent from the
                // parcel leave the bundle, features and options null and the int at 0.
                FormResponsesComponent error = new FormResponsesComponent();
                // None of these assignments reads another field, so their order does not matter.
                error.clear = bundle;
                error.error = featureArr3;
                error.progress = i2;
                error.context = requestOptions;
                return error;
            case 28:
                // RequestOptions takes a nested SessionConfig, two booleans, an int array, an int
                // and a second int array, from fields 1 to 6 in constructor order.
                int u16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i14 = 0;
                boolean z21 = false;
                boolean z22 = false;
                SessionConfig sessionConfig = null;
                int[] iArr = null;
                int[] iArr2 = null;
                while (parcel.dataPosition() < u16) {
                    int n16 = parcel.readInt();
                    char c12 = (char) n16;
                    if (c12 == 1) {
                        // The nested SessionConfig is rebuilt through SessionConfig.CREATOR from
                        // this field's bytes.
                        sessionConfig = (SessionConfig) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n16, SessionConfig.CREATOR);
                    } else if (c12 == 2) {
                        z21 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n16);
                    } else if (c12 == 3) {
                        z22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n16);
                    } else if (c12 == 4) {
                        // The returned value is used as the field's length in bytes. Zero yields a
                        // null array. Otherwise the array is read and the position is set to the
                        // field start plus that length, so the next tag is read at the field's end
                        // whatever createIntArray consumed. Example: a field starting at byte 100
                        // with length 16 resumes at 116.
                        int l = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, n16);
                        int dataPosition = parcel.dataPosition();
                        if (l != 0) {
                            iArr = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + l);
                        } else {
                            iArr = null;
                        }
                    } else if (c12 == 5) {
                        // Field 5, the int, sits between the two arrays in both tag order and
                        // constructor order.
                        i14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n16);
                    } else if (c12 != 6) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n16);
                    } else {
                        // Field 6 uses the same length-guarded read as field 4, with its own saved
                        // start position.
                        int l2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, n16);
                        int dataPosition2 = parcel.dataPosition();
                        if (l2 != 0) {
                            iArr2 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition2 + l2);
                        } else {
                            iArr2 = null;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u16);
                // Both arrays reach the constructor as null when their fields are absent or have
                // size zero.
                return new RequestOptions(sessionConfig, z21, z22, iArr, i14, iArr2);
            default:
                // ConnectionRequest, the type writeFields encodes, is the only tagged type here
                // whose arrays and bundle start from non-null defaults.
                int u17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Absent fields keep these defaults: the shared default scope and feature arrays,
                // a new empty Bundle, and false, 0 or null elsewhere. Both feature fields start
                // from the same DEFAULT_FEATURES array.
                Scope[] scopeArr = ConnectionRequest.DEFAULT_SCOPES;
                Bundle bundle2 = new Bundle();
                Feature[] featureArr = ConnectionRequest.DEFAULT_FEATURES;
                boolean z23 = false;
                // featureArr2 copies the reference featureArr holds at this point. A later read of
                // field 10 replaces featureArr only, so field 11 keeps the shared default until
                // its own tag arrives.
                Feature[] featureArr2 = featureArr;
                String str17 = null;
                IBinder iBinder2 = null;
                Account account3 = null;
                int i15 = 0;
                int i16 = 0;
                boolean z24 = false;
                int i17 = 0;
                int i19 = 0;
                String str18 = null;
                // Fields may come in any order, and a repeated tag overwrites the earlier value,
                // since each case simply assigns its local; the same holds in every tagged case
                // here.
                while (parcel.dataPosition() < u17) {
                    int n17 = parcel.readInt();
                    switch ((char) n17) {
                        case 1:
                            i15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n17);
                            break;
                        case 2:
                            i17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n17);
                            break;
                        case 3:
                            i19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n17);
                            break;
                        case 4:
                            str18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n17);
                            break;
                        case 5:
                            iBinder2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, n17);
                            break;
                        case 6:
                            scopeArr = (Scope[]) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, n17, Scope.CREATOR);
                            break;
                        case 7:
                            // createBundle returns null for a field of size zero, so only an
                            // absent field 7, not an empty one, keeps the new Bundle.
                            bundle2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, n17);
                            break;
                        case 8:
                            account3 = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, n17, Account.CREATOR);
                            break;
                        // Field 9 is grouped with unknown tags; writeFields never emits it.
                        case 9:
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, n17);
                            break;
                        case 10:
                            featureArr = (Feature[]) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, n17, Feature.CREATOR);
                            break;
                        case 11:
                            featureArr2 = (Feature[]) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, n17, Feature.CREATOR);
                            break;
                        case 12:
                            z24 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n17);
                            break;
                        case 13:
                            i16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, n17);
                            break;
                        case 14:
                            z23 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, n17);
                            break;
                        case 15:
                            str17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, n17);
                            break;
                    }
                }
                // Guards this branch the same way as the others, so a ConnectionRequest whose last
                // field overruns the header length throws here.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, u17);
                // Arguments follow tag order 1 to 15 without 9, matching the order writeFields
                // uses.
                return new ConnectionRequest(i15, i17, i19, str18, iBinder2, scopeArr, bundle2, account3, featureArr, featureArr2, z24, i16, z23, str17);
        }
    }
}
