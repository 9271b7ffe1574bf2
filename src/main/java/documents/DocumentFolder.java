/*
 * Folder entry in a document listing that holds its subfolders and assets and can flatten them
 * into rows. The constructor takes a bit mask saying which arguments to replace with defaults.
 * toItems builds the row list: a back link when the folder has a real id, then subfolders, then
 * assets. equals and hashCode use the six data fields but not count or the display flags. folderId
 * and folderName stay mutable, so changing them alters the hash of a folder already held in a hash
 * set or map.
 */
package documents;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DocumentFolder extends DocumentItem {
    /**
     * -1 marks a folder with no id; toItems adds a back link only when the id is above that.
     */
    public long folderId;
    public String folderName;
    public final List assets;
    public final List folders;
    public final int itemsCount;
    public final String size;
    /** The number of items the folder holds, as its row shows it. */
    public final int count;
    /** Whether the row shows the item count; the back link to the parent folder shows none. */
    public boolean showCount = true;
    /** Whether the row shows the folder icon (only with the count; not on the back link). */
    public boolean showIcon = true;

    /**
     * Each set bit in mask swaps one argument for a default: 1 sets folderId to -1, 2 sets
     * folderName to null, 4 and 8 make assets and folders empty lists, 16 sets itemsCount to 0,
     * and 32 sets size to the empty string. The null checks run after these swaps, so a null
     * argument is allowed when its bit is set.
     */
    public DocumentFolder(long folderId, String folderName, List assets, List folders, int itemsCount, String size, int mask) {
        // super receives the name after bit 2 is applied, which keeps DocumentItem.name equal to
        // folderName.
        super((mask & 2) != 0 ? null : folderName);
        if ((mask & 1) != 0) {
            folderId = -1;
        }
        if ((mask & 4) != 0) {
            assets = EmptyList.INSTANCE;
        }
        if ((mask & 8) != 0) {
            folders = EmptyList.INSTANCE;
        }
        if ((mask & 16) != 0) {
            itemsCount = 0;
        }
        if ((mask & 32) != 0) {
            size = "";
        }
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(folders, "folders");
        Intrinsics.checkNotNullParameter(size, "size");
        this.folderId = folderId;
        this.folderName = (mask & 2) != 0 ? null : folderName;
        this.assets = assets;
        this.folders = folders;
        this.itemsCount = itemsCount;
        this.size = size;
        // count always starts equal to itemsCount.
        this.count = itemsCount;
    }

    public final ArrayList<DocumentItem> toItems() {
        ArrayList list = new ArrayList();
        if (this.folderId > -1) {
            // Mask 61 is 32+16+8+4+1, so it defaults the id to -1, both lists to empty, itemsCount
            // to 0 and size to empty. It leaves out bit 2, so the current folderName is kept as
            // the back link's label. The null lists and size passed here are replaced before the
            // checks run.
            DocumentItem item = new DocumentFolder(0, this.folderName, null, null, 0, null, 61);
            item.isRoot = false;
            item.isBackLink = true;
            ((DocumentFolder) item).showCount = false;
            ((DocumentFolder) item).showIcon = false;
            list.add(item);
        }
        List folders = this.folders;
        // An empty list would add nothing either way; the check only skips the call. Subfolders go
        // in after any back link and before assets, so a folder with id 3, two subfolders and one
        // asset yields four rows.
        boolean hasFolders = !((Collection) folders).isEmpty();
        if (!hasFolders) {
            folders = null;
        }
        if (folders != null) {
            list.addAll((Collection) folders);
        }
        List assets = this.assets;
        List assetsOrNull = null;
        if (!((Collection) assets).isEmpty()) {
            assetsOrNull = assets;
        }
        if (assetsOrNull != null) {
            list.addAll((Collection) assetsOrNull);
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentFolder)) return false;
        DocumentFolder other = (DocumentFolder) o;
        if (this.folderId != other.folderId) return false;
        if (!Intrinsics.areEqual(this.folderName, other.folderName)) return false;
        if (!Intrinsics.areEqual(this.assets, other.assets)) return false;
        if (!Intrinsics.areEqual(this.folders, other.folders)) return false;
        if (this.itemsCount != other.itemsCount) return false;
        if (!Intrinsics.areEqual(this.size, other.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long folderId = this.folderId;
        // After bit 2, folderName may be null, and then it hashes as 0. The id is folded by xoring
        // its halves, as Long.hashCode does.
        int hashCode = (((((int) (folderId ^ (folderId >>> 32))) * 31) + (this.folderName == null ? 0 : this.folderName.hashCode())) * 31);
        // The lists go through W_2.m with factor 31, assets before folders. Then itemsCount is
        // added and the sum multiplied by 31, and size's hash is added last.
        return this.size.hashCode() + (((W_2.m(this.folders, W_2.m(this.assets, hashCode, 31), 31) + this.itemsCount) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentFolder(folderId=");
        sb.append(this.folderId);
        sb.append(", folderName=");
        sb.append(this.folderName);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", folders=");
        sb.append(this.folders);
        sb.append(", itemsCount=");
        sb.append(this.itemsCount);
        sb.append(", size=");
        return StringUtils.n(sb, this.size, ")");
    }
}
