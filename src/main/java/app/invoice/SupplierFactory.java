/*
 * Creates a new object on every get call, with id selecting among an exception, checksum entries,
 * spreadsheet parsing helpers and fixed-size buffers.
 */
package app.invoice;

import excel.CellBuffer;
import excel.ChecksumEntry;
import excel.IndexedFormatter;
import excel.ReaderState;
import excel.RowBuffer;
import excel.SharedStrings;
import excel.SheetParser;
import excel.SingleFormatter;
import excel.StyleCache;
import excel.XmlHandler;
import excel.XmlReader;

import java.util.function.Supplier;
import java.util.zip.CRC32;

public final class SupplierFactory implements Supplier {
    public final int id;

    public SupplierFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        int i = this.id;
        switch (i) {
            case 0:
                // The exception is returned, not thrown; the caller decides what to do with it.
                return new Exception("The Excel file is empty");
            case 1:
                ChecksumEntry checksumEntry = new ChecksumEntry();
                checksumEntry.name = "";
                // Each entry gets its own CRC32 and an empty name, so entries never share checksum
                // state.
                checksumEntry.crc = new CRC32();
                return checksumEntry;
            case 2:
                return new CellBuffer();
            case 3:
                return new RowBuffer();
            case 4:
                return new IndexedFormatter(IndexedFormatter.PRIMARY, 0);
            case 5:
                return new IndexedFormatter(IndexedFormatter.SECONDARY, 1);
            case 6:
                return new IndexedFormatter(IndexedFormatter.TERTIARY, 2);
            case 7:
                return new SingleFormatter(SingleFormatter.DEFAULT);
            case 8:
                return new IndexedFormatter(IndexedFormatter.QUATERNARY, 3);
            case 9:
                return new StyleCache();
            case 10:
                return new SharedStrings();
            case 11:
                ReaderState readerState = new ReaderState();
                readerState.depth = 1;
                // Head and tail both start at the same SENTINEL object, and depth starts at 1
                // rather than 0.
                readerState.tail = readerState.head = ReaderState.SENTINEL;
                return readerState;
            case 12:
                return new SheetParser();
            case 13:
                return new XmlHandler();
            case 14:
                return new XmlReader();
            case 15:
                // Both buffers hold 8192 elements: this one holds bytes and the default one holds
                // chars.
                return new byte[8192];
            // Any id above 15, or below 0, returns a char buffer.
            default:
                return new char[8192];
        }
    }
}
