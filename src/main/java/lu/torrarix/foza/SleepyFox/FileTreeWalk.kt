package lu.torrarix.foza.SleepyFox

import java.io.File
import java.io.IOException
import java.util.ArrayDeque

/**
 * This class is intended to implement different file walk direction strategies and [FileTreeWalk.iterator] method.
 */
public class FileTreeWalk(
    private val start: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    /**
     * Convenience form with no callbacks and no depth limit.
     */
    constructor(start: File, direction: FileWalkDirection = FileWalkDirection.TOP_DOWN) :
        this(start, direction, null, null, null)

    /** Sets the maximum [depth][depth] of a directory tree to traverse. By default there is no limit. */
    public fun maxDepth(depth: Int): FileTreeWalk =
        if (depth <= 0) throw IllegalArgumentException("depth must be positive, but was $depth.")
        else FileTreeWalk(start, direction, onEnter, onLeave, onFail, depth)

    /**
     * Sets a function that will be called
     * before entering any [directory][File.isDirectory] during traversal.
     * If returns `false`, directory entry will be skipped.
     */
    public fun onEnter(function: (File) -> Boolean): FileTreeWalk =
        FileTreeWalk(start, direction, function, onLeave, onFail, maxDepth)

    /**
     * Sets a function that will be called
     * after leaving a [directory][File.isDirectory] during traversal.
     */
    public fun onLeave(function: (File) -> Unit): FileTreeWalk =
        FileTreeWalk(start, direction, onEnter, function, onFail, maxDepth)

    /**
     * Sets a function that will be called
     * when an exception occurs during traversal with
     * the [File]-related exception instance.
     */
    public fun onFail(function: (File, IOException) -> Unit): FileTreeWalk =
        FileTreeWalk(start, direction, onEnter, onLeave, function, maxDepth)

    /** Returns an iterator walking through files. */
    override fun iterator(): Iterator<File> = FileTreeIterator()

    /**
     * One entry on the walk stack; root is the file or directory this state enumerates.
     */
    private abstract class WalkState(val root: File) {
        // Returns the next file of this state, or null when the state is exhausted
        abstract fun step(): File?
    }

    private abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {
        // Stack of directory states, beginning from the start directory
        private val state = ArrayDeque<WalkState>()

        init {
            // A start that is neither a directory nor a file, such as a missing path, ends the
            // walk before any file is returned.
            if (start.isDirectory) state.push(directoryState(start)) else if (start.isFile) state.push(SingleFileState(start)) else done()
        }

        override fun computeNext() {
            val nextFile = gotoNext()

            if (nextFile != null) {
                setNext(nextFile)
            } else {
                done()
            }
        }

        // Creates the directory state matching the walk direction
        private fun directoryState(rootDir: File): DirectoryState = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(rootDir)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(rootDir)
        }

        /* Go down through the [state] stack and return the next file */
        private fun gotoNext(): File? {
            while (true) {
                // Take next item from the top of the stack
                val topState = state.peek() ?: return null
                val file = topState.step()

                if (file == null) {
                    // There is no next file in the top state, leave it
                    state.pop()
                    // An exhausted state is popped and the parent state resumes where it stopped.
                    continue
                }

                // A state returning its own root must not be pushed again, or the walk would loop.
                // Once the stack holds maxDepth states, a subdirectory is returned as an entry but
                // not entered. With maxDepth 1, children of the start are returned but not walked.
                if (file == topState.root || !file.isDirectory || state.size >= maxDepth) {
                    // Proceed to a root directory or a simple file
                    return file
                } else {
                    // Proceed to a sub-directory
                    state.push(directoryState(file))
                }
            }
        }

        private inner class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0
            private var failed = false

            override fun step(): File? {
                // List the directory once, unless listing already failed
                if (!failed && fileList == null) {
                    // A false result ends this state at once: the directory is neither listed nor
                    // returned, and onLeave is not called.
                    onEnter?.let { if (!it(root)) return null }

                    fileList = root.listFiles()

                    if (fileList == null) {
                        onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        // failed stops any second listing attempt; the root is still returned
                        // afterwards.
                        failed = true
                    }
                }
                fileList?.let { fileList ->
                    if (fileIndex < fileList.size)
                        return fileList[fileIndex++]
                }

                // Return root at the end of enumeration
                return if (!rootVisited) {
                    // Root comes after all of its entries, which is what makes this order
                    // bottom-up.
                    rootVisited = true
                    root
                } else {
                    // onLeave runs on the call after root was returned, just before the state
                    // ends.
                    onLeave?.let { it(root) }
                    null
                }
            }
        }

        private inner class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0

            override fun step(): File? {
                // Step 1. Visit root directory
                if (!rootVisited) {
                    // If onEnter refuses, the directory is not returned, listed or left.
                    onEnter?.let { if (!it(root)) return null }

                    rootVisited = true
                    return root
                }

                // Step 2. Visit sub-directories
                if (fileList == null || fileIndex < fileList!!.size) {    // fileList is null until the directory has been listed
                    if (fileList == null) {
                        fileList = root.listFiles()

                        if (fileList == null) {
                            onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        }

                        // An unreadable or empty directory calls onLeave right away and ends the
                        // state.
                        if (fileList == null || fileList!!.isEmpty()) {
                            onLeave?.let { it(root) }
                            return null
                        }
                    }

                    // Entries come in the order listFiles returns them, which is unspecified.
                    return fileList!![fileIndex++]
                }

                // Step 3. Leave the directory after everything else
                onLeave?.let { it(root) }
                return null
            }
        }

        private inner class SingleFileState(rootFile: File) : WalkState(rootFile) {
            /**
             * A start that is a single file yields that file once and then ends.
             */
            private var visited = false

            override fun step(): File? {
                return if (visited) {
                    null
                } else {
                    visited = true
                    root
                }
            }
        }
    }
}
