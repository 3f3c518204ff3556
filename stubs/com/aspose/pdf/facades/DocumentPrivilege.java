// Stand-in for Aspose.PDF's facades.DocumentPrivilege (only the members DocumentUtils calls): a PDFBox AccessPermission.
package com.aspose.pdf.facades;

import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;

public class DocumentPrivilege {
    // PDF permission bits 3-6 and 9-12 (print, modify, copy, annotate, fill in, accessibility, assemble,
    // high-quality print) cleared; bits 1-2 must be 0 and the reserved bits 1.
    private static final int FORBID_ALL = ~0xF3F;
    private final AccessPermission permission;

    private DocumentPrivilege(int permissionBits) {
        permission = new AccessPermission(permissionBits);
    }

    public static DocumentPrivilege getForbidAll() {
        return new DocumentPrivilege(FORBID_ALL);
    }

    public void setAllowScreenReaders(boolean allow) {
        permission.setCanExtractForAccessibility(allow);
    }

    public AccessPermission getAccessPermission() {
        return permission;
    }
}
