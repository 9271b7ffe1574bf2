package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;

import java.io.File;

import app.imageeditor.ImageEdit;
import attachments.ui.LinkAttachment;
import com.branelor.forms.ui.models.FormIndividualResponseUI;
import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;

/**
 * One creator shared by several parcelable models; the id given to the constructor picks the
 * model, and createFromParcel and newArray must map each id to the same class. Id 25 is
 * PbisIconUI, read in the order its writeToParcel writes: id, then iconUrl. Ids 12 (LinkAttachment),
 * 22 (FormIndividualResponseUI) and 23 (ImageEdit) likewise read their fields in the order that
 * each model's writeToParcel writes them.
 */
public final class a_2 implements Parcelable.Creator {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LinkAttachment(parcel.readString(), parcel.readString());
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FormIndividualResponseUI(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A 0 flag stands for a null id; otherwise the id follows.
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Uri uri = (Uri) parcel.readParcelable(ImageEdit.class.getClassLoader());
                String imageWebUrl = parcel.readString();
                String imageDescription = parcel.readString();
                boolean selected = parcel.readInt() != 0;
                int position = parcel.readInt();
                File imageFile = (File) parcel.readSerializable();
                boolean toInstagram = parcel.readInt() != 0;
                boolean toTwitter = parcel.readInt() != 0;
                String base64 = parcel.readString();
                int width = parcel.readInt();
                int height = parcel.readInt();
                boolean fromTemplate = parcel.readInt() != 0;
                boolean isSquare = parcel.readInt() != 0;
                return new ImageEdit(id, uri, imageWebUrl, imageDescription, selected, position, imageFile, toInstagram, toTwitter, base64, width, height, fromTemplate, isSquare, parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PbisIconUI(parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable model for creator id " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 12:
                return new LinkAttachment[size];
            case 22:
                return new FormIndividualResponseUI[size];
            case 23:
                return new ImageEdit[size];
            case 25:
                return new PbisIconUI[size];
            default:
                throw new IllegalArgumentException("No parcelable model for creator id " + this.type);
        }
    }
}
