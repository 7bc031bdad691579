/*
 * Reads a little-endian 32- or 64-bit ELF file through a RandomAccessFile. The constructor checks
 * the file size and then runs parseHeader, which validates the identification bytes, class,
 * encoding, machine and version, and records where the section-name, symbol and string tables lie.
 * Symbol tables are decoded on first use into name-keyed maps and cached in symtabSymbols or
 * dynsymSymbols. All reads share one file pointer and the 512-byte buffer, so readCString puts the
 * pointer back after reading. The static helpers open a reader for each call, query the dynamic
 * symbols and close it, turning any failure into false or an empty JSON array.
 */
package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Holds the file open from construction until close. Because every read moves the shared file
 * pointer and overwrites the shared buffer, one instance should be used by one thread at a time.
 */
public class ElfReader implements AutoCloseable{

    /**
     * Compared byte by byte against the first four bytes that parseHeader reads into buffer.
     */
    public static final byte[] ELF_MAGIC = new byte[] { 0x7f, 'E', 'L', 'F' };

    public static final int ELFCLASS32 = 1;
    public static final int ELFCLASS64 = 2;

    public static final int ELFDATA2LSB = 1;
    public static final int ELFDATA2MSB = 2;

    /**
     * Length of the identification block that parseHeader reads first. A smaller file is rejected
     * in the constructor before anything is parsed.
     */
    public static final int ELF_HEADER_MIN_SIZE = 16;

    public static final long EV_CURRENT = 1;

    /**
     * Indices into the identification block, which sits at buffer[0..15] after the first read.
     */
    public static final int EI_CLASS = 4;
    public static final int EI_DATA = 5;

    public static final int SHT_PROGBITS = 1;
    public static final int SHT_SYMTAB = 2;
    public static final int SHT_STRTAB = 3;
    public static final int SHT_DYNAMIC = 6;
    public static final int SHT_DYNSYM = 11;

    public static final int EM_386 = 3;
    public static final int EM_MIPS = 8;
    public static final int EM_ARM = 0x28;
    public static final int EM_164 = 0xA4;
    public static final int EM_X86_64 = 62;

    public static final int EM_AARCH64 = 183;

    /**
     * Set from the identification block. Only ELFDATA2LSB gets past parseHeader, and readUnsigned
     * picks its byte order from this field.
     */
    public int dataEncoding;

    /**
     * Either 4 or 8, chosen from the class byte. It is the width of addresses, offsets and the
     * section flag and size fields read by readAddr, readOffset and readUnsigned(wordSize).
     */
    public int wordSize;

    public final String path;
    public final RandomAccessFile randomFile;

    /**
     * The first two-byte field after the identification block. It stays 0 if parseHeader fails
     * before reaching it.
     */
    public int elfType;

    /**
     * Must be filled before any other section is named, because readSectionName returns null while
     * shstrtabOffset is 0.
     */
    public long shstrtabOffset;
    public long shstrtabSize;

    /**
     * Each section is found by both its type and its name. An offset and size of 0 mean the
     * section was not found, and readSymbols then returns an empty map.
     */
    public long symtabOffset;
    public long symtabSize;

    public long strtabOffset;
    public long strtabSize;

    public long dynsymOffset;
    public long dynsymSize;

    public long dynstrOffset;
    public long dynstrSize;

    /**
     * Lazy caches that stay null until the first lookup. If loading throws an IOException they
     * stay null, so the next call tries again.
     */
    public Map<String, Symbol> symtabSymbols;
    public Map<String, Symbol> dynsymSymbols;

    /**
     * Set by scanProgramHeaders and read through hasZeroValueSymbol.
     */
    public boolean zeroValueSymbolSeen;

    /**
     * Set when any section header has type SHT_DYNAMIC, and read through hasDynamicSection.
     */
    public boolean specialEntrySeen;


    public int getElfType() {
        return elfType;
    }

    /**
     * Loads .symtab through the .strtab names on first use. It returns null for an unknown name,
     * an IOException while loading, or any other error, which is logged.
     */
    public Symbol findSymtabSymbol(String name) {
        try {
            if (symtabSymbols == null) {
                try {
                    symtabSymbols = readSymbols(strtabOffset, strtabSize, symtabOffset, symtabSize);
                } catch (IOException e) {
                    return null;
                }
            }
            return symtabSymbols.get(name);
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return null;
    }
    /**
     * Only a file shorter than 16 bytes makes this throw. parseHeader swallows its own errors, so
     * a longer non-ELF file still gives a reader with default fields and empty symbol maps, and
     * the file stays open until close.
     */
    public ElfReader(File file) throws Exception {
        path = file.getPath();
        randomFile = new RandomAccessFile(file, "r");

        if (randomFile.length() < ELF_HEADER_MIN_SIZE) {
            randomFile.close();
            throw new IllegalArgumentException("Too small to be an ELF file: " + file);
        } else {
            parseHeader();
        }
    }

    /**
     * Any failure here goes to SdkCommonUtils.getActionCount and is swallowed. Fields not
     * reached keep their defaults.
     */
    private void parseHeader() {
        try {
            // Reading the identification block from offset 0 leaves the pointer at 16. The
            // readHalf, readWord, readAddr and readOffset calls below then consume the header
            // fields in file order, so none of them can be skipped or reordered.
            randomFile.seek(0);
            randomFile.readFully(buffer, 0, ELF_HEADER_MIN_SIZE);
            if (buffer[0] == ELF_MAGIC[0]
                    && buffer[1] == ELF_MAGIC[1]
                    && buffer[2] == ELF_MAGIC[2]
                    && buffer[3] == ELF_MAGIC[3]) {

            } else {
                throw new IllegalArgumentException("Invalid ELF file: " + path);
            }
            // Any other class value aborts parsing with wordSize still 0.
            if (buffer[EI_CLASS] == ELFCLASS32) {
                wordSize = 4;
            } else if (buffer[EI_CLASS] == ELFCLASS64) {
                wordSize = 8;
            } else {
                throw new IOException("Invalid ELF EI_CLASS: " + buffer[EI_CLASS] + ": " + path);
            }

            // A big-endian file is rejected here, so later reads always take the little-endian
            // branch of readUnsigned.
            dataEncoding = buffer[EI_DATA];
            if (dataEncoding == ELFDATA2LSB) {

            } else if (dataEncoding == ELFDATA2MSB) {
                throw new IOException("Unsupported ELFDATA2MSB file: " + path);
            } else {
                throw new IOException("Invalid ELF EI_DATA: " + dataEncoding + ": " + path);
            }

            elfType = readHalf();
            int machine = readHalf();
            // The class checks still see the right byte at buffer[EI_CLASS]: the two readHalf
            // calls only overwrite buffer[0..1], and index 4 is left untouched.
            switch (machine) {
                case EM_386: {
                    if (buffer[EI_CLASS] != ELFCLASS32) {
                        throw new IOException(
                                "Invalid eMachine/EI_CLASS ELF combination: " +
                                        machine + "/" + buffer[EI_CLASS] + ": " +
                                        path);
                    }
                    break;
                }
                case EM_X86_64: {
                    if (buffer[EI_CLASS] != ELFCLASS64) {
                        throw new IOException(
                                "Invalid eMachine/EI_CLASS ELF combination: " +
                                        machine + "/" + buffer[EI_CLASS] + ": " +
                                        path);
                    }
                    break;
                }
                case EM_AARCH64: {
                    if (buffer[EI_CLASS] != ELFCLASS64) {
                        throw new IOException(
                                "Invalid eMachine/EI_CLASS ELF combination: " +
                                        machine + "/" + buffer[EI_CLASS] + ": " +
                                        path);
                    }
                    break;
                }
                case EM_ARM: {
                    if (buffer[EI_CLASS] != ELFCLASS32) {
                        throw new IOException(
                                "Invalid eMachine/EI_CLASS ELF combination: " +
                                        machine + "/" + buffer[EI_CLASS] + ": " +
                                        path);
                    }
                    break;
                }
                case EM_MIPS: {
                    // MIPS is accepted with either class
                    break;
                }
                case EM_164: {
                    if (buffer[EI_CLASS] != ELFCLASS32) {
                        throw new IOException(
                                "Invalid eMachine/EI_CLASS ELF combination: " +
                                        machine + "/" + buffer[EI_CLASS] + ": " +
                                        path);
                    }
                    break;
                }
                default: {
                    throw new IOException("Invalid ELF eMachine: " + machine + ": " + path);
                }
            }
            // The version must equal 1. Anything else stops parsing before the section tables are
            // located.
            long version = readWord();
            if (version != EV_CURRENT) {
                throw new IOException("Invalid eVersion: " + version + ": " + path);
            }

            // These values are read even when they go unused, because each read advances the
            // pointer to the next header field. Addresses and offsets are wordSize bytes wide.
            long entryAddress = readAddr();

            long programHeaderOffset = readOffset();
            long sectionHeaderOffset = readOffset();

            long flags = readWord();
            int headerSize = readHalf();

            int programHeaderEntrySize = readHalf();
            int programHeaderNum = readHalf();

            int sectionHeaderEntrySize = readHalf();
            int sectionHeaderNum = readHalf();
            int sectionNameStrtabIndex = readHalf();

            // Both helpers seek to absolute offsets, so they do not depend on where the header
            // reads left the pointer.
            readSectionHeaders(sectionHeaderOffset, sectionHeaderNum, sectionHeaderEntrySize,
                    sectionNameStrtabIndex);

            scanProgramHeaders(programHeaderOffset, programHeaderNum, programHeaderEntrySize);
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
    }

    private void scanProgramHeaders(long programHeaderOffset, int programHeaderNum,
                                    int programHeaderEntrySize) throws Exception {
        // Each entry sits at programHeaderOffset + i * entrySize. Only entries whose type word is
        // 1 are inspected further.
        for (int i = 0; i < programHeaderNum; ++i) {
            randomFile.seek(programHeaderOffset + i * programHeaderEntrySize);
            long type = readWord();
            if (type != 1) {
                continue;
            }
            // The 64-bit entry has a 4-byte flags word between the type and the offset, while the
            // 32-bit entry has the offset straight after the type. This read skips that word.
            if (wordSize == 8) {
                readWord();
            }
            long offset = readOffset();
            long vaddr = readAddr();
            // A single matching entry is enough to set the flag, and it is never cleared.
            if (vaddr == 0) {
                zeroValueSymbolSeen = true;
            }
        }
    }

    private void readSectionHeaders(long sectionHeaderOffset, int sectionHeaderNum,
                                    int sectionHeaderEntrySize, int sectionNameStrtabIndex) throws Exception {
        // The section-name table header is read before the loop so that readSectionName can
        // resolve names for every other section.
        randomFile.seek(sectionHeaderOffset + sectionNameStrtabIndex * sectionHeaderEntrySize);
        readWord();
        long type = readWord();
        readUnsigned(wordSize);
        readAddr();
        long offset = readOffset();
        long size = readUnsigned(wordSize);
        // If that header is not SHT_STRTAB, shstrtabOffset stays 0 and every section name below
        // resolves to null, so no table gets located.
        if (type == SHT_STRTAB) {
            shstrtabOffset = offset;
            shstrtabSize = size;
        }

        long offsetX;
        long typeX;
        long sizeX;
        for (int i = 0; i < sectionHeaderNum; ++i) {
            // Already handled above. Skipping it also keeps it from being matched as .strtab or
            // .dynstr.
            if (i == sectionNameStrtabIndex) {
                continue;
            }
            randomFile.seek(sectionHeaderOffset + i * sectionHeaderEntrySize);
            // offsetX holds the entry's first 4-byte field, which is passed to readSectionName as
            // an offset into the section-name table.
            offsetX = readWord();
            typeX = readWord();
            readUnsigned(wordSize);
            readAddr();
            offset = readOffset();
            sizeX = readUnsigned(wordSize);
            // A symbol table type alone is not enough; the name must also match. If two sections
            // share a name, the later one wins.
            if (typeX == SHT_SYMTAB || typeX == SHT_DYNSYM) {
                String sectionName = readSectionName(offsetX);
                if (SHT_SYMTAB_NAME.equals(sectionName)) {
                    symtabOffset = offset;
                    symtabSize = sizeX;
                } else if (SHT_DYNSYM_NAME.equals(sectionName)) {
                    dynsymOffset = offset;
                    dynsymSize = sizeX;
                }
            } else if (typeX == SHT_STRTAB) {
                String sectionName = readSectionName(offsetX);
                if (SHT_STRTAB_NAME.equals(sectionName)) {
                    strtabOffset = offset;
                    strtabSize = sizeX;
                } else if (SHT_DYNSTR_NAME.equals(sectionName)) {
                    dynstrOffset = offset;
                    dynstrSize = sizeX;
                }
            } else if (typeX == SHT_DYNAMIC) {
                specialEntrySeen = true;
            }
        }
    }

    public boolean hasZeroValueSymbol() {
        return zeroValueSymbolSeen;
    }

    public boolean hasDynamicSection() {
        return specialEntrySeen;
    }

    /**
     * Same lazy load as findDynsymSymbol, but it returns the whole map for the static helpers. A
     * null result makes their loops throw, and that ends in their catch blocks.
     */
    private Map<String, Symbol> loadDynamicSymbols() {
        try {
            if (dynsymSymbols == null) {
                try {
                    dynsymSymbols = readSymbols(dynstrOffset, dynstrSize, dynsymOffset, dynsymSize);
                } catch (IOException e) {
                    return null;
                }
            }
            return dynsymSymbols;
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return null;
    }

    public Symbol findDynsymSymbol(String name) {
        try {
            if (dynsymSymbols == null) {
                try {
                    dynsymSymbols = readSymbols(dynstrOffset, dynstrSize, dynsymOffset, dynsymSize);
                } catch (IOException e) {
                    return null;
                }
            }
            return dynsymSymbols.get(name);
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return null;
    }

    /**
     * The loop body is empty, so the only effect is filling the dynsymSymbols cache.
     */
    public void iterateDynsymSymbols() {
        try {
            if (dynsymSymbols == null) {
                try {
                    dynsymSymbols = readSymbols(dynstrOffset, dynstrSize, dynsymOffset, dynsymSize);
                } catch (IOException e) {
                    return;
                }
            }
            for (Map.Entry<String, Symbol> entry : dynsymSymbols.entrySet()) {
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
    }

    public void reset() {

    }

    private long readAddr() throws Exception {
        return readUnsigned(wordSize);
    }

    private long readOffset() throws Exception {
        return readUnsigned(wordSize);
    }

    /**
     * The two-byte result fits an int. For example, bytes 0x02 0x00 give 2.
     */
    private int readHalf() throws Exception {
        return (int)readUnsigned(2);
    }

    /**
     * At end of file read() returns -1, and the mask turns that into 255.
     */
    private int readByte() throws Exception {
        return ((int)randomFile.read()) & 0xff;
    }

    private long readWord() throws Exception {
        return readUnsigned(4);
    }

    /**
     * Shared scratch space. The identification bytes, every readUnsigned call and every
     * readCString call write into its start.
     */
    public final byte[] buffer = new byte[512];

    // Accumulates in an int, so only the low 32 bits are kept
    private long readUnsigned(int size) throws Exception {
        randomFile.readFully(buffer, 0, size);
        int result = 0;
        // Little-endian values are built from the last byte back to the first. For example, bytes
        // 0x34 0x12 with size 2 give 0x12, then 0x1234.
        if (dataEncoding == ELFDATA2LSB) {
            for (int i = size - 1; i >= 0; --i) {
                result = (result << 8) | (buffer[i] & 0xff);
            }
        } else {
            for (int i = 0; i <= size - 1; ++i) {
                result = (result << 8) | (buffer[i] & 0xff);
            }
        }
        return result;
    }

    /**
     * Returns null when the section-name table is unknown or the offset falls outside [0,
     * shstrtabSize).
     */
    private String readSectionName(long sectionNameOffset) {
        if (shstrtabOffset == 0
                || sectionNameOffset < 0
                || sectionNameOffset >= shstrtabSize) {
            return null;
        }
        return readCString(shstrtabOffset + sectionNameOffset);
    }

    /**
     * The string table and the symbol table are passed in together, so one routine serves both the
     * .symtab/.strtab pair and the .dynsym/.dynstr pair.
     */
    private Map<String, Symbol> readSymbols(long strtabOffset, long strtabSize,
                                            long symtabOffset, long symtabSize) throws Exception {
        Map<String, Symbol> symbols = new HashMap<>();
        randomFile.seek(symtabOffset);
        // Entries are read back to back until the pointer passes the end of the table. A size of 0
        // yields an empty map without reading anything.
        while (randomFile.getFilePointer() < symtabOffset + symtabSize) {
            long nameOffset = readWord();
            int info;
            long value;
            long size;
            int other, shndx;
            // The field order differs by class. A 64-bit entry is 4+1+1+2+8+8 = 24 bytes and a
            // 32-bit entry is 4+4+4+1+1+2 = 16 bytes.
            if (wordSize == 8) {
                // Elf64_Sym: info, other, shndx, value, size
                info = readByte();
                other = readByte();
                shndx = readHalf();
                value = readAddr();
                size = readUnsigned(wordSize);
            } else {
                // Elf32_Sym: value, size, info, other, shndx
                value = readAddr();
                size = readWord();
                info = readByte();
                other = readByte();
                shndx = readHalf();
            }
            // The whole entry has already been read, so the pointer is on the next entry when this
            // skips an unnamed symbol.
            if (nameOffset == 0) {
                continue;
            }

            // This jumps to the string table, and readCString restores the pointer so the loop
            // continues at the next entry.
            String name = readStringFromTable(strtabOffset, strtabSize, nameOffset);
            if (name != null) {
                Symbol symbol = new Symbol(name, info, value, size);
                // A name that appears again replaces the earlier symbol in the map.
                symbols.put(name, symbol);
            }
        }
        return symbols;
    }

    private String readStringFromTable(long strtabOffset, long strtabSize, long nameOffset) {
        if (strtabOffset == 0
                || nameOffset < 0
                || nameOffset >= strtabSize) {
            return null;
        }
        return readCString(strtabOffset + nameOffset);
    }

    /**
     * Reads up to 512 bytes at the offset and returns the text before the first NUL. It returns
     * null if no NUL appears in the buffer or if reading fails.
     */
    private String readCString(long offset) {
        try {
            long prevPos = randomFile.getFilePointer();
            randomFile.seek(offset);

            // The length is capped by the bytes left in the file, so a string near the end of the
            // file does not cause a read past it.
            randomFile.readFully(buffer, 0, (int)Math.min(buffer.length, randomFile.length() - offset));

            // The position is restored before scanning, so callers that read entries in sequence
            // can go on from where they were.
            randomFile.seek(prevPos);
            for (int i = 0; i < buffer.length; ++i) {
                if (buffer[i] == '\0') {
                    return new String(buffer, 0, i);
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return null;
    }

    @Override
    public void close() {
        try {
            randomFile.close();
        } catch (IOException e) {

        }
    }

    /**
     * Holds one decoded symbol entry. The info byte is split into binding and type as soon as the
     * symbol is created.
     */
    public static class Symbol {

        public static final int BIND_LOCAL = 0;

        public static final int BIND_GLOBAL = 1;

        public static final int BIND_WEAK = 2;

        public static final int STT_NOTYPE = 0;

        public static final int STT_OBJECT = 1;

        public static final int STT_FUNC = 2;

        public static final int STT_SECTION = 3;

        public static final int STT_FILE = 4;

        public static final int STT_COMMON = 5;

        public static final int STT_TLS = 6;

        public static final int STT_LOPROC = 13;

        public static final int STT_HIPROC = 15;

        public final String name;

        public final int binding;

        public final int type;

        public final long value;
        public final long size;

        /**
         * The binding is the high nibble and the type is the low nibble. For example, info 0x12
         * gives binding 1 (GLOBAL) and type 2 (FUNC).
         */
        public Symbol(String name, int info, long offset, long size) {
            this.name = name;

            binding = (info >> 4) & 0x0f;
            type = info & 0xf;
            this.value = offset;
            this.size = size;
        }

        /**
         * Types 13 to 15 have constants but no case here, so they fall to the default text.
         */
        public String typeName() {
            switch (type) {
                case STT_NOTYPE: {
                    return "NOTYPE";
                }
                case STT_OBJECT: {
                    return "OBJECT";
                }
                case STT_FUNC: {
                    return "FUNC";
                }
                case STT_SECTION: {
                    return "SECTION";
                }
                case STT_FILE: {
                    return "FILE";
                }
                case STT_COMMON: {
                    return "COMMON";
                }
                case STT_TLS: {
                    return "TLS";
                }
                default: {
                    return "STT_??? (" + type + ")";
                }
            }
        }

        public String bindingName() {
            switch (binding) {
                case BIND_LOCAL:
                    return "LOCAL";
                case BIND_GLOBAL:
                    return "GLOBAL";
                case BIND_WEAK:
                    return "WEAK";
                default:
                    return "STB_??? (" + binding + ")";
            }
        }

        @Override
        public String toString() {
            // For example, value 0x1040, size 32, name foo, GLOBAL FUNC gives
            // Symbol[0x1040,32,foo,GLOBAL,FUNC].
            return "Symbol[" + "0x"+Long.toHexString(value) + "," + size + "," + name + "," + bindingName() + ","
                    + typeName() + "]";
        }
    }
    private static final String SHT_SYMTAB_NAME = ".symtab";
    private static final String SHT_STRTAB_NAME = ".strtab";
    private static final String SHT_DYNSYM_NAME = ".dynsym";
    private static final String SHT_DYNSTR_NAME = ".dynstr";

    public static final String SEPARATOR = "#";

    /**
     * Searches only the dynamic symbols. An empty argument, an unparseable file or any thrown
     * error gives false.
     */
    public static boolean containsSymbol(String filePath, String symbolName) {
        try {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(symbolName)) {
                return false;
            }

            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(symbolName)) {
                return false;
            }

            File file = new File(filePath);
            // try-with-resources closes the file even when a match returns early.
            try (ElfReader reader = new ElfReader(file)) {
                Map<String, Symbol> symbols = reader.loadDynamicSymbols();
                for (Map.Entry<String, Symbol> entry : symbols.entrySet()) {
                    if (TextUtils.equals(symbolName, entry.getValue().name)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return false;
    }

    /**
     * Returns the .dynsym names as a JSON array string, in HashMap iteration order. Names added
     * before a failure stay in the result.
     */
    public static String listSymbolNames(String filePath) {
        JSONArray methodArray = new JSONArray();
        try {
            if (TextUtils.isEmpty(filePath)) {
                return methodArray.toString();
            }

            File file = new File(filePath);
            try (ElfReader reader = new ElfReader(file)) {
                Map<String, Symbol> symbols = reader.loadDynamicSymbols();
                for (Map.Entry<String, Symbol> entry : symbols.entrySet()) {
                    methodArray.put(entry.getValue().name);
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return methodArray.toString();
    }

    public void printSymtabSymbols() {
        try {
            if (symtabSymbols == null) {
                try {
                    symtabSymbols = readSymbols(strtabOffset, strtabSize, symtabOffset, symtabSize);
                } catch (IOException e) {
                    return;
                }
            }
            for (Map.Entry<String, Symbol> entry : symtabSymbols.entrySet()) {
                OffcolDebugLogger.logDebug("ElfInfo:\tlistSymbol: " + entry.getKey() + "\t" + entry.getValue());
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
    }


    /**
     * Each element has the form name#binding#type#0xvalue#size, with tabs and newlines replaced by
     * ';'. For example, "foo#GLOBAL#FUNC#0x1040#32".
     */
    public static String describeSymbols(String filePath) {
        JSONArray methodArray = new JSONArray();
        try {
            if (TextUtils.isEmpty(filePath)) {
                return methodArray.toString();
            }

            File file = new File(filePath);
            try (ElfReader reader = new ElfReader(file)) {
                Map<String, Symbol> symbols = reader.loadDynamicSymbols();
                for (Map.Entry<String, Symbol> entry : symbols.entrySet()) {
                    Symbol symbol = entry.getValue();
                    methodArray.put((symbol.name + SEPARATOR
                            + symbol.bindingName() + SEPARATOR
                            + symbol.typeName() + SEPARATOR
                            + "0x" + Long.toHexString(symbol.value) + SEPARATOR
                            + symbol.size).replaceAll("\t", ";").replaceAll("\n", ";"));
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return methodArray.toString();
    }

    /**
     * Passes the text to OffcolDebugLogger.getActionCount in pieces of at most 3072
     * characters. Null or empty input does nothing.
     */
    public static void logChunked(String content) {
       try {
           if (content == null || content.length() == 0) {
               return;
           }
           // Text of at most 3072 characters skips the loop and is logged once. Longer text is
           // logged one leading piece at a time, and the rest is logged after the loop.
           int maxSize = 3072;
           if (content.length() > maxSize) {
               while (content.length() > maxSize) {
                   String s = content.substring(0, maxSize);
                   content = content.replace(s, "");
                   OffcolDebugLogger.logDebug(s);
               }
           }
           OffcolDebugLogger.logDebug(content);
       } catch (Throwable e) {
           SdkCommonUtils.logError(e);
       }
    }

    /**
     * Same as the constructor, and the caller must close the returned reader.
     */
    public static ElfReader open(File file) throws Exception {
        return new ElfReader(file);
    }
}
